/*
 * Plain holder grouping a Juspay merchant view, its container, response handler, payload and
 * service callback, with no behaviour.
 */
package com.app.sugarcosmetics.razorpay;

import android.view.View;
import android.view.ViewGroup;

import in.juspay.hyperinteg.HyperServiceHolder;
import in.juspay.hypersdk.core.MerchantViewType;
import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

/**
 * Fields are package-private and start as null; nothing here validates or copies them.
 */
class HyperViewState {
    MerchantViewType viewType;
    ViewGroup container;
    View view;
    JuspayResponseHandler responseHandler;
    JSONObject payload;
    HyperServiceHolder.ServiceCallback serviceCallback;
}
