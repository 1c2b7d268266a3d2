/*
 * Retrofit service with one GET call that yields a MainResponse.
 */
package com.zalrelio.amandacernywall.Interface;

import com.zalrelio.amandacernywall.Models.MainResponse;

import retrofit2.Call;
import retrofit2.http.GET;

import static com.zalrelio.amandacernywall.CommonClass.AppConstants.GetWallpaper;

public interface ApiInterface
{
  /**
   * The Call sends nothing until it is enqueued or executed.
   */
  @GET(GetWallpaper)
  Call<MainResponse> getWallpaperList();
}
