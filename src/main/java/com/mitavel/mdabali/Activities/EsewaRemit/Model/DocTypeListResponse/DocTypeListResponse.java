/*
 * The document type list answer, its data a DocTypeListDataItem list.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

import java.util.List;

public class DocTypeListResponse extends ApiResponse<List<DocTypeListDataItem>> {
}
