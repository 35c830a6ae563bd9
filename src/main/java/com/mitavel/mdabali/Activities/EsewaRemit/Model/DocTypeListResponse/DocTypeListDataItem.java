/*
 * One identification document type; value and label come from RemitListItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse;

import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitListItem;

public class DocTypeListDataItem extends RemitListItem {
}
