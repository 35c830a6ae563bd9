/*
 * The source of income answer, its data a SourceOfIncomeDataItem list.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

import java.util.List;

public class SourceOfIncomeResponse extends ApiResponse<List<SourceOfIncomeDataItem>> {
}
