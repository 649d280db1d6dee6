package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment gateway SDK's service (the payment configuration picks the
 * production or staging one): the gateway can't be had here, so no payment is taken through it.
 */
public class PaytmPGService {
    private final boolean production;

    private PaytmPGService(boolean production) {
        this.production = production;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService(true);
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService(false);
    }

    public boolean isProduction() {
        return production;
    }
}
