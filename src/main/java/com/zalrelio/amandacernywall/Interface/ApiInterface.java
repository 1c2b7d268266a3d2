package com.zalrelio.amandacernywall.Interface;

import com.zalrelio.amandacernywall.Models.MainResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface
{
  /**
   * Path is relative to the Retrofit base URL; each call gets a new, unexecuted Call.
   */
  @GET("Home/AmandaCerny")
  Call<MainResponse> getWallpaperList();
}
