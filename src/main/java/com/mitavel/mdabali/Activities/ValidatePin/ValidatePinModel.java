/*
 * The PIN check answer; its data stays an untyped Object.
 */
package com.mitavel.mdabali.Activities.ValidatePin;

import com.mitavel.mdabali.Pojo.ApiResponse;

public class ValidatePinModel extends ApiResponse<Object> {
}
