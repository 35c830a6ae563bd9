/*
 * The purpose of remittance answer, its data a PurposeOfRemitDataItem list.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

import java.util.List;

public class PurposeOfRemitResponse extends ApiResponse<List<PurposeOfRemitDataItem>> {
}
