/*
 * Holds one wallpaper entry; Gson maps the JSON "wallpaper" key onto the wallpaper field and
 * builds instances through the no-argument constructor.
 */
package com.zalrelio.amandacernywall.Models;

import com.google.gson.annotations.SerializedName;

public class Images
{
    @SerializedName("wallpaper")
    private String wallpaper;
    private String favourite;
    /**
     * Stays 0 unless it is set by the three-argument constructor or setPos.
     */
    private int pos;

    /**
     * Lets Gson create instances; every field starts null or 0 until it is filled.
     */
    public Images()
    {

    }

    public Images(int pos, String wallpaper, String favourite) {
        this.wallpaper = wallpaper;
        this.pos = pos;
        this.favourite = favourite;
    }

    public String getFavourite() {
        return favourite;
    }

    public int getPos() {
        return pos;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }
}
