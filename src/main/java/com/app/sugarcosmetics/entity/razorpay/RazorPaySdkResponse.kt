/*
 * Groups four SugarRazorPay lists, for saved cards, banks, UPI and wallets, each null until set;
 * not Parcelable.
 */
package com.app.sugarcosmetics.entity.razorpay

import java.util.ArrayList

 class RazorPaySdkResponse {
     var saveCardList:ArrayList<SugarRazorPay>?=null
     var banksList:ArrayList<SugarRazorPay>?=null
     var upiList:ArrayList<SugarRazorPay>?=null
     var walletsList:ArrayList<SugarRazorPay>?=null
}
