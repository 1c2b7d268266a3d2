/*
 * Models the wallpaper list reply: Gson maps the version_name, flag, message and files keys onto
 * fields, and each element of files becomes an Images.
 */
package com.zalrelio.amandacernywall.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MainResponse
{
   @SerializedName("version_name")
   private String version_name;

   @SerializedName("flag")
   private String flag;

   @SerializedName("message")
   private String message;

   /**
    * Starts empty; the three-argument constructor and the setter replace it with the caller's
    * list, which may be null.
    */
   @SerializedName("files")
   private ArrayList<Images> imagesArrayList=new ArrayList<>();

   /**
    * Leaves flag and message null and the image list empty.
    */
   public MainResponse(String version_name) {
      this.version_name = version_name;
   }

   /**
    * Stores the caller's list itself, so later changes to it show through getImagesArrayList.
    */
   public MainResponse(String flag, String message, ArrayList<Images> imagesArrayList) {
      this.flag = flag;
      this.message = message;
      this.imagesArrayList = imagesArrayList;
   }

   public String getFlag() {
      return flag;
   }

   public ArrayList<Images> getImagesArrayList() {
      return imagesArrayList;
   }

   public String getMessage() {
      return message;
   }

   public String getVersion_name() {
      return version_name;
   }

   public void setFlag(String flag) {
      this.flag = flag;
   }

   public void setImagesArrayList(ArrayList<Images> imagesArrayList) {
      this.imagesArrayList = imagesArrayList;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setVersion_name(String version_name) {
      this.version_name = version_name;
   }
}
