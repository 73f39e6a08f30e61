/*
 * Application subclass that holds global static values: the screen dimensions and seven groups of
 * promotional entries. Each group has the same five fields: a title, an Android package name, a
 * description, a banner drawable id and an icon drawable id. Every field is public, static and
 * non-final, so any code may read or overwrite it, and values last for the life of the process
 * rather than for one activity. No lifecycle methods are overridden.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.scroll;

import android.app.Application;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * An instance is created only if this class is registered as the application class in the
 * manifest. The static fields are usable without any instance.
 */
public class CollageApp  extends Application {
	/**
	 * Not assigned in this class, so screenHeight and screenWidth read 0 until other code stores a
	 * size.
	 */
	public static int screenHeight;
	public static int screenWidth;

	/**
	 * Each group follows one naming pattern, a shared prefix plus Title, Package, Description,
	 * Banner and Icon. A new group needs all five fields.
	 */
	public static String missYouTitle = "Miss You Photo Collage";
	public static  String missYouPackage = "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage";
	/**
	 * Two literals joined with + form the description. Being constant expressions, they are folded
	 * into one string at compile time.
	 */
	public static String missYouDescription= "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, "+
			"then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
	/**
	 * The drawable ids come from the R class imported from the pce package, not from this package,
	 * so the resources must exist there.
	 */
	public static  int missYouBanner =R.drawable.missyoubanner;
	 public static  int missYouIcon =R.drawable.missyoucollage300;

	public static String birthdayTitle = "Birthday Photo Collage";
	public static  String birthdayPackage = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";
	public static String birthdayDescription= "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, "+
			"then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
	public static  int birthdayBanner =R.drawable.birthdaybanner;
	 public static  int birthdayIcon =R.drawable.brithdaycollag300;

	public static String candyTitle = "Candy Selfie Camera HD";
	public static  String candyPackage = "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash";
	public static String candyDescription= "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to "+
			"capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.";
	public static  int candyBanner =R.drawable.candyselfiebanner;
	 public static  int candyIcon =R.drawable.candyselfiecam300;

	public static String babyTitle = "Baby Photo Collage";
	public static  String babyPackage = "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";
	public static String babyDescription= "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, "+
			"then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
	public static  int babyBanner = R.drawable.babybanner;
	 public static  int babyIcon = R.drawable.babycollage300;

	public static String loveTitle = "Love Photo Collage";
	public static  String lovePackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
	public static String loveDescription= "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, "+
			"then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
	public static  int loveBanner = R.drawable.lovebanner;
	 public static  int loveIcon = R.drawable.lovecollage300;

	public static String shapeTitle = "Photo Shape Collage";
	public static  String shapePackage = "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix";
	public static String shapeDescription= "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, "+
			"then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
	 public static  int shapeBanner =R.drawable.shapephotocollagebanner;
	 public static  int shapeIcon =R.drawable.shapecollage300;

	/**
	 * The last group describes a camera app but keeps the same five-field layout as the collage
	 * groups.
	 */
	public static String dslrTitle = "DSLR Camera";
	public static  String dslrPackage = "dslr.camera.photo.best.photo.app.hd.free.android.selfie.activity.instasquare.pro";
	public static String dslrDescription= "If you want to focus in your Images at particular area you can easy download this DSLR camera - Blur Background app."+
			" Blur image lets you selectively blur or UN-blur the parts of your pictures so that you can manually focus on the subject properly.";
	public static  int dslrBanner =R.drawable.dslrbanner;
	 public static  int dslrIcon =R.drawable.dslrcamera512;
}
