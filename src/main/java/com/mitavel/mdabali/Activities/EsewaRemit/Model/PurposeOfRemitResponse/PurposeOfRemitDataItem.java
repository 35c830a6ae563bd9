/*
 * One purpose of remittance; value and label come from RemitListItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse;

import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitListItem;

public class PurposeOfRemitDataItem extends RemitListItem {
}
