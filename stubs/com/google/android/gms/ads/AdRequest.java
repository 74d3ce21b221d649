// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    // No ad server here: a load is answered on the main looper, filled while a network is connected.
    void answer(Context context, Consumer<Boolean> listener) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean filled = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(filled));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
