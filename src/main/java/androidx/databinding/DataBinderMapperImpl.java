package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: an app's build makes it, so it is written here. It adds
 * the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mitavel.mdabali.DataBinderMapperImpl());
  }
}
