/*
 * The relationship list answer, its data a list of RelationshipDataItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

import java.util.List;

public class RelationshipResponse extends ApiResponse<List<RelationshipDataItem>> {
}
