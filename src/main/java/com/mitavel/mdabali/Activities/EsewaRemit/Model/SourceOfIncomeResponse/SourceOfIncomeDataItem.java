/*
 * One source of income choice; value and label come from RemitListItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse;

import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitListItem;

public class SourceOfIncomeDataItem extends RemitListItem {
}
