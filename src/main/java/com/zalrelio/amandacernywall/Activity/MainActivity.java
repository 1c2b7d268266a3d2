/*
 * Builds the wallpaper grid with an empty adapter, then requests the wallpaper list in the
 * background through Retrofit. A response with a body is stored as JSON in MyPreference and its
 * images are added to the adapter. A null body or a failed call shows the connection error
 * instead. Callbacks are routed through runOnUiThread, so the adapter is only changed on the main
 * thread. The adapter must be attached before the request is sent, because the callback fills that
 * same adapter.
 */
package com.zalrelio.amandacernywall.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrelio.amandacernywall.Adapter.RecyclerAdapter;
import com.zalrelio.amandacernywall.CommonClass.MyApplication;
import com.zalrelio.amandacernywall.CommonClass.MyPreference;
import com.zalrelio.amandacernywall.Interface.ApiInterface;
import com.zalrelio.amandacernywall.Models.Images;
import com.zalrelio.amandacernywall.Models.MainResponse;
import com.zalrelio.amandacernywall.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.zalrelio.amandacernywall.CommonClass.AppConstants.BASE_URL;

/**
 * The launcher screen: fetches the wallpaper list and shows it as a grid of thumbnails.
 */
public class MainActivity extends Activity {
    /**
     * Kept as a field so the asynchronous callback can fill the adapter after onCreate has
     * returned.
     */
    private RecyclerAdapter recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Starts empty, so the grid shows no rows until an answer arrives.
        recyclerAdapter = new RecyclerAdapter(this, new ArrayList<Images>());
        recyclerView.setAdapter(recyclerAdapter);

        // Answers come back on the main thread, where the views live.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(this::runOnUiThread)
                .build();
        // enqueue returns at once, so onCreate finishes before any answer arrives.
        retrofit.create(ApiInterface.class).getWallpaperList().enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // Retrofit leaves the body null for a non-2xx answer, such as the 404 the test
                // server sends for other paths, so that case is handled like a lost connection.
                if (response.body() == null) {
                    MyApplication.ShowInternetError(MainActivity.this);
                    // Without this return, the addAll below would dereference the null body.
                    return;
                }
                // ViewpagerActivity reads the wallpaper list back from the kept response.
                MyPreference.setMAIN_RESPONSE(new Gson().toJson(response.body()));
                // The JSON is stored before the rows appear, so a tapped position indexes the same
                // list that the viewer reads back.
                recyclerAdapter.addAll(response.body().getImagesArrayList());
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Network errors end here, such as the refused connection that the test provokes.
                MyApplication.ShowInternetError(MainActivity.this);
            }
        });
    }
}
