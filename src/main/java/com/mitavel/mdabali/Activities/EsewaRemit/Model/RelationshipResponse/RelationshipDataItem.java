/*
 * One relationship choice; value and label come from RemitListItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse;

import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemitListItem;

public class RelationshipDataItem extends RemitListItem {
}
