/*
 * String helpers that force query parameters in URLs, plus one that opens a URL in an external
 * viewer. The append helpers replace every value of a parameter by splitting on its name and
 * dropping each old value up to the next '&'.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class UrlUtils {
   private UrlUtils() {
   }

   /**
    * Returns url unchanged when it lacks "adapter="; otherwise sets every adapter value to 1.
    * Example: "a?x=1&adapter=2&y=3" splits into "a?x=1&" and "2&y=3" and becomes
    * "a?x=1&adapter=1&y=3". split drops trailing empty parts, so "a?adapter=" becomes
    * "a?adapter=1".
    */
   public static String appendAdapterParam(String url) {
      if(!TextUtils.isEmpty(url) && url.indexOf("adapter=") != -1) {
         String[] parts = url.split("adapter=");
         StringBuffer buffer = new StringBuffer();

         for(int i = 0; i < parts.length; ++i) {
            if(i == 0) {
               buffer.append(parts[i]);
               buffer.append("adapter=1");
            } else {
               // The old value, up to the next parameter, gives way to the new one.
               int end = parts[i].indexOf('&');
               buffer.append(i > 1 ? "adapter=1" : "");
               buffer.append(end == -1 ? "" : parts[i].substring(end));
            }
         }

         url = buffer.toString();
      }

      return url;
   }

   /**
    * Returns false when anything in the block throws, for example when startActivity finds no app
    * to handle the link.
    */
   public static boolean openInBrowser(Context context, String url) {
      boolean opened;
      try {
         Uri uri = Uri.parse(UrlBuilder.build(context, url));
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when context
         // is not an activity.
         intent.setFlags(268435456);
         context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
         opened = false;
         return opened;
      }

      opened = true;
      return opened;
   }

   /**
    * A null or empty url is returned as is. A URL without '?' gets "?adapter=3&banner=1";
    * otherwise banner is set to 1 and then adapter to 3, each appended when absent. Example:
    * "p?adapter=1" becomes "p?adapter=1&banner=1" and then "p?adapter=3&banner=1".
    */
   public static String appendBannerParam(String url) {
      String result;
      if(!TextUtils.isEmpty(url)) {
         if(url.indexOf("?") == -1) {
            url = url + "?adapter=3&banner=1";
         } else {
            String withBanner;
            if(url.indexOf("banner=") == -1) {
               withBanner = url + "&banner=1";
            } else {
               String[] parts = url.split("banner=");
               StringBuffer buffer = new StringBuffer();

               for(int i = 0; i < parts.length; ++i) {
                  if(i == 0) {
                     buffer.append(parts[i]);
                     buffer.append("banner=1");
                  } else {
                     // The old value, up to the next parameter, gives way to the new one.
                     int end = parts[i].indexOf('&');
                     buffer.append(i > 1 ? "banner=1" : "");
                     buffer.append(end == -1 ? "" : parts[i].substring(end));
                  }
               }

               withBanner = buffer.toString();
            }

            if(withBanner.indexOf("adapter=") == -1) {
               url = withBanner + "&adapter=3";
            } else {
               String[] parts = withBanner.split("adapter=");
               StringBuffer buffer = new StringBuffer();

               for(int i = 0; i < parts.length; ++i) {
                  if(i == 0) {
                     buffer.append(parts[i]);
                     buffer.append("adapter=3");
                  } else {
                     // The old value, up to the next parameter, gives way to the new one.
                     int end = parts[i].indexOf('&');
                     buffer.append(i > 1 ? "adapter=3" : "");
                     buffer.append(end == -1 ? "" : parts[i].substring(end));
                  }
               }

               url = buffer.toString();
            }
         }

         result = url;
      } else {
         result = url;
      }

      return result;
   }
}
