/*
 * Application subclass whose onCreate sets up the Universal Image Loader singleton once per
 * process, before any screen calls ImageLoader.getInstance, as PhotoPickerFragment does.
 * Everything else is static. The fields let screens pass bitmaps, paths, indices and flags to each
 * other without intents, and three helpers check the network, request garbage collection and
 * overlay one bitmap on a corner of another. Static bitmaps keep their pixels alive until they are
 * replaced or set to null.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Static fields share state between screens and last as long as the process does.
 */
public class AppState extends Application
{
  /**
   * Xpoetrasajp1 reads this when its intent has no inputpath extra.
   */
  public static Bitmap tempBitmap;
  public static Bitmap sourceBitmap;
  public static String selectedPath;
  public static Bitmap foregroundBitmap;
  public static Bitmap previewBitmap;
  /**
   * Boxed Boolean starting at false; every read unboxes it or compares objects.
   */
  public static Boolean isImageLoaded = Boolean.valueOf(false);
  public static int selectedIndex = 0;
  public static String selectedName = "";
  public static int selectedMode = 1;
  public static String musFileName = "MUS.png";
  public static int frameNumber = 1;
  public static boolean isSaved = false;
  public static int counter = 0;
  public static String folderName = "PhotoEditor";
  public static String cropFolderName = "cropPhoto";
  public static Bitmap savedBitmap = null;
  public static String appCredit = "By: Sample Studio";
  public static String encodedPayloadA = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjwCP3MzQyFogd3K1D2GNyaD";
  public static String encodedConfigSecondary = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjzMYw8gIhn92A==";
  public static String encodedConfigTertiary = "QdNmjvoWhQ97o0TWIGKRdthkuAD65pZa0YE4oWNkwrR6S2MZF+Og4/QW3k4q23MBlu4Wz6a9UjxpaoXZ7rPNoD1SOme1tvJA";
  public static String marketSearchUrl = "market://search?q=pub:Sample+Studio";
  public static String shareText = "";
  public static String shareSubject = "";
  public static String tempPath = "";
  public static String savedPath = "";
  public static String lastSavedName = "";
  @SuppressLint({"SdCardPath"})
  public static String shareImageUri = "file:///sdcard/DCIM/share.png";
  public static String tempJpgName = "temp.jpg";
  public static String tempPngName = "temps.png";
  public static String pngExtension = ".png";
  public static String creationFolderName = "PhotoCreation";
  public static int backgroundIndex = 0;
  /**
   * Output size is portrait, 1080 wide by 1920 high.
   */
  public static int deviceWidth = 1080;
  public static int deviceHeight = 1920;
  public static Bitmap backgroundBitmap = null;
  public static Bitmap pickedBitmap;
  public static boolean isCropping;
  public static boolean adShownFlag;
  public static int currentTab;
  /**
   * The array order fixes each texture's index; 34 entries, indices 0 to 33.
   */
  public static int[] textureBackgroundIds = { R.drawable.texturebackgrounds01, R.drawable.texturebackgrounds02, R.drawable.texturebackgrounds03, R.drawable.texturebackgrounds04, R.drawable.texturebackgrounds05, R.drawable.texturebackgrounds06, R.drawable.texturebackgrounds07, R.drawable.texturebackgrounds08, R.drawable.texturebackgrounds09, R.drawable.texturebackgrounds10, R.drawable.texturebackgrounds11, R.drawable.texturebackgrounds12, R.drawable.texturebackgrounds13, R.drawable.texturebackgrounds14, R.drawable.texturebackgrounds15, R.drawable.texturebackgrounds16, R.drawable.texturebackgrounds17, R.drawable.texturebackgrounds18, R.drawable.texturebackgrounds19, R.drawable.texturebackgrounds20, R.drawable.texturebackgrounds21, R.drawable.texturebackgrounds22, R.drawable.texturebackgrounds23, R.drawable.texturebackgrounds24, R.drawable.texturebackgrounds25, R.drawable.texturebackgrounds26, R.drawable.texturebackgrounds27, R.drawable.texturebackgrounds28, R.drawable.texturebackgrounds29, R.drawable.texturebackgrounds30, R.drawable.texturebackgrounds31, R.drawable.texturebackgrounds32, R.drawable.texturebackgrounds33, R.drawable.texturebackgrounds34 };

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Uses the library's default configuration; this runs in Application.onCreate, before any
    // activity is created, so the loader is ready for the first screen.
    ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
  }

  public static boolean isNetworkAvailable(Context context)
  {
    // There is no active network when the result is null, and this returns false then.
    NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // Also true while a connection is still being set up, not only once it is connected.
    return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
  }

  /**
   * These calls only request finalization and collection; the runtime decides whether memory is
   * actually freed.
   */
  public static void runGarbageCollection()
  {
    System.runFinalization();
    Runtime.getRuntime().gc();
    System.gc();
  }

  // Draws the top bitmap into the bottom-right corner of the back bitmap, shrinking it to fit if needed.
  public static Bitmap overlayBitmap(Bitmap backBitmap, Bitmap topBitmap){
	  // The result has the back bitmap's size and config. The back image is drawn first, so the
	  // top image covers it.
	  Bitmap bitmapImage= Bitmap.createBitmap(backBitmap.getWidth(),backBitmap.getHeight(), backBitmap.getConfig());
		 float backWidth= backBitmap.getWidth();
		 float backHeight = backBitmap.getHeight();
		 float topWidth=topBitmap.getWidth();
		 float topHeight = topBitmap.getHeight();
		 // Aspect ratios for scaling. A 2000x1000 top image on a 1080-wide back has ratio 0.5 and
		 // becomes 1080x540.
		 float widthPerHeight= topWidth/ topHeight;
		 float heightPerWidth= topHeight/topWidth;
		 // Width is checked first; the height is checked after that, so a top image still too tall
		 // once it fits the width is shrunk to the back's height.
		 if(topWidth>backWidth){
			 // Both ratios come from the original size, so a second resize keeps the original
			 // aspect; filter false means nearest-neighbour sampling without smoothing.
			 topBitmap= Bitmap.createScaledBitmap(topBitmap, (int)backWidth,(int) (backWidth*heightPerWidth), false);
		 }
		 if(topBitmap.getHeight()>backHeight){
			 // For a 1080x1920 back and a 500x3000 top, the width already fits; the height 3000
			 // exceeds 1920, so the top becomes 320x1920 and is drawn at (760, 0).
			 topBitmap= Bitmap.createScaledBitmap(topBitmap, (int)(backHeight*widthPerHeight),(int) backHeight, false);
		 }
		 // A top image already within both sizes is drawn unscaled and never enlarged.
		 Canvas canvas = new Canvas(bitmapImage);
		 // The back image is copied unscaled at the origin with no Paint.
		 canvas.drawBitmap(backBitmap,0f, 0f, null);
		 // Offsets of back size minus top size align the top image's right and bottom edges with
		 // the back image.
		 canvas.drawBitmap(topBitmap,backBitmap.getWidth()-topBitmap.getWidth(),backBitmap.getHeight()-topBitmap.getHeight(),null);
		 return bitmapImage;
  }
}
