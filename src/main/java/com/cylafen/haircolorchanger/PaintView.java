/*
 * Shows a photo with a translucent mask layer on top and lets the user paint colour or erase on
 * that layer, pan and pinch-zoom, undo strokes and export the result as a PNG. Touches go through
 * onTouch, which maps each point into image coordinates using the clip bounds recorded by the last
 * onDraw. It then sets the brush from the static Gallery_camera flags and either builds a stroke
 * through touch_start, touch_move and touch_up or updates the pan and zoom. Strokes are drawn
 * straight into the Transparent bitmap through transparentCanvas and kept in the static
 * drawPathList; setting changed makes the next onDraw rebuild that layer from the mask and the
 * list. onDraw draws the photo and then the layer under the current zoom and pan, so at least one
 * draw must run before the first touch or export.
 */
package com.cylafen.haircolorchanger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Environment;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PaintView extends View implements View.OnTouchListener {
	/**
	 * Lower bound that onScale clamps mScaleFactor to, so the image can shrink to a tenth of its
	 * size; the upper bound there is the literal 5.0.
	 */
	private static float MIN_ZOOM =0.1f;
	private static final String TAG = "PaintView";
	private static float MAX_ZOOM =8f;

	/**
	 * Set at the end of each onDraw from the canvas clip after scale and translate, so it is the
	 * visible area in image coordinates. onTouch adds its left and top to every touch point, and
	 * it stays null until the first onDraw.
	 */
	Rect clipBounds_canvas;
	/**
	 * Transparent's width and height scaled by the canvas density, recorded in onDraw;
	 * changeScalefactorTranslate sizes the export bitmap from them.
	 */
	int canvasWidth;
	int canvasHeight;
	/**
	 * 1 only while an export is running: onDraw then places both bitmaps at the previous clip
	 * bounds' top-left instead of offsetX and offsetY. EraseImage sets it back to 0.
	 */
	int MoveToZeroPosition=0;
	Bitmap zoomedBitmap;

	boolean imageResize=false;
	private float scaleFactor = 1.0f;
	/**
	 * Touch-down point minus the pan already applied, so a drag continues from the current pan
	 * instead of jumping back to it.
	 */
	private float startX = 0f;
	private float startY = 0f;
	private float translateX = 0f;
	private float translateY = 0f;
	/**
	 * Copied from translateX and translateY on ACTION_UP, giving the next drag its starting pan.
	 */
	private float previousTranslateX = 0f;
	private float previousTranslateY = 0f;
	private boolean dragged;
	/**
	 * Zoom used by onDraw and onTouch. ScaleListener multiplies it during a pinch, and
	 * rescalecanvas replaces it.
	 */
	private float mScaleFactor = 1.0f;
	/**
	 * Paint for the in-progress drawPath drawn on screen by onDraw. Both branches of onTouch set
	 * its alpha to 0, so after the first touch a stroke is seen only through what touch_start and
	 * touch_move draw into Transparent.
	 */
	Paint paintdraw=new Paint();
	/**
	 * Set by reDrawUndo and resetCanvas; onDraw reads it to decide whether to rebuild the layer.
	 */
	public boolean changed=false;

	private ScaleGestureDetector detector;
	/**
	 * Minimum change in pixels on either axis before touch_move adds a curve segment.
	 */
	private static final float TOUCH_TOLERANCE = 4;

	int TransparentHeight;
	int TransparentWidth;


	/**
	 * This list is static, so every PaintView shares it, and each constructor replaces it with a
	 * new list. touch_up appends each finished stroke, so the list grows by one entry per stroke.
	 */
	public static ArrayList<Path> drawPathList;
	/**
	 * Last touch point mapped into image coordinates; -100 keeps it off the image before any
	 * touch. touch_move reads these fields directly for its lineTo.
	 */
	int touchX=-100;
	int touchY=-100;
	private boolean isTouched=false;
	/**
	 * Brush for strokes drawn into the layer. onTouch sets its width, xfermode and colour on every
	 * event before any path is drawn.
	 */
	Paint paint = new Paint();
	/**
	 * Last anchor point of the stroke; touch_move uses it as the curve's control point and
	 * touch_up ends the stroke there.
	 */
	private int mX, mY;



	/**
	 * Stroke being drawn. touch_start and touch_up each replace it with a new Path, so a path
	 * stored in the list is never extended afterwards.
	 */
	Path drawPath=new Path();

	/**
	 * Top-left at which onDraw places the photo and the layer outside an export.
	 */
	int offsetX=0;
	int offsetY=0;
	int ColorCode;
	/**
	 * Stroke width in pixels. onTouch copies it to paint on every event, so a new size applies
	 * from the next touch.
	 */
	int brushsize=60;
	/**
	 * Alpha from 0 to 255 for the brush colour; 40 gives about 16 percent opacity (40 / 255).
	 */
	int setAlphaTransparent=40;
	int[] currentColor = new int[3];
	/**
	 * Layer bitmap the size of the photo, holding the mask plus painted strokes; onDraw draws it
	 * over the photo.
	 */
	Bitmap Transparent;
	/**
	 * Canvas bound to Transparent, through which every stroke and mask redraw goes. resetCanvas
	 * rebinds it when it replaces the bitmap.
	 */
	Canvas transparentCanvas;
	/**
	 * Takes the photo and the mask. The photo's size sets the layer size, and the mask is drawn at
	 * 0,0 without scaling, so a larger mask is cut off and a smaller one leaves the rest of the
	 * layer empty.
	 */
	public PaintView(Context context, Bitmap originalBitmap,Bitmap maskedBitmap) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		this.setOnTouchListener(this);
		this.maskedBitmap = maskedBitmap;
		this.originalBitmap=originalBitmap;
		imagewidth=originalBitmap.getWidth();
		imageheight=originalBitmap.getHeight();
		System.out.println("imagewidth"+imagewidth+"imageheight"+imageheight);
		Transparent = Bitmap.createBitmap(imagewidth, imageheight, Bitmap.Config.ARGB_8888);
		screenShort = Bitmap.createBitmap(Transparent.getWidth(),Transparent.getHeight(),Bitmap.Config.ARGB_8888);
		transparentCanvas = new Canvas();
		transparentCanvas.setBitmap(Transparent);
		// paint still has its default settings here, so the mask is copied into the layer at full
		// opacity.
		transparentCanvas.drawBitmap(maskedBitmap,0,0, paint);
		paint.setColor(Color.parseColor("#f44336"));
		// Starting brush is the same colour as ColorsValue button 1, sub-button 4. red, green and
		// blue are stored so setAlphaValue can rebuild the colour with a new alpha.
		red = 244;green = 67;blue = 54;
		paint.setColor(Color.argb(setAlphaTransparent, red, green, blue));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(brushsize);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		drawPath=new Path();
		transparentCanvas.drawBitmap(Transparent,0,0,null);
		// The list starts with the empty first drawPath, so after one finished stroke it holds two
		// entries. resetCanvas treats a size of 1 as only this starting entry.
		drawPathList = new ArrayList<Path>();
		drawPathList.add(drawPath);
		paintdraw.setStyle(Paint.Style.STROKE);
		paintdraw.setStrokeJoin(Paint.Join.ROUND);
		paintdraw.setStrokeCap(Paint.Cap.ROUND);
		paintdraw.setXfermode(null);
		paintdraw.setAntiAlias(true);
		// Only the pan-and-zoom branch of onTouch passes events to this detector; the paint branch
		// only asks whether a pinch is in progress.
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
	}
	Bitmap screenShort, originalBitmap, maskedBitmap;
	int imagewidth, imageheight;
	/**
	 * Switches paint to CLEAR, which sets the layer pixels under a stroke to fully transparent
	 * whatever the colour or alpha, so both mask and earlier colour are removed and the photo
	 * shows through. The mode stays until onTouch or ColorsValue sets SRC.
	 */
	public void erasebitmap() {
		Log.e(TAG, "erasebitmap: " );
		paint.setAlpha(0);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		paint.setColor(Color.parseColor("#b3b3b3"));
		paint.setMaskFilter(null);
		paintdraw.setAlpha(0);

		paintdraw.setColor(0x00000000);
	}


	/**
	 * Layout constructor. Unlike the other constructor it leaves paint in erase mode, which the
	 * first touch overrides from Gallery_camera.EraseORColor_ValuePass.
	 */
	public PaintView(Context context, AttributeSet attrs) {
		super(context, attrs);
setFocusable(true);
		setFocusableInTouchMode(true);
		// A layout gives no photo: the view starts on the transparent2 mask over a blank photo.
		maskedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.transparent2);
		originalBitmap = Bitmap.createBitmap(maskedBitmap.getWidth(), maskedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		imagewidth=maskedBitmap.getWidth();
		imageheight=maskedBitmap.getHeight();
		System.out.println("imagewidth"+imagewidth+"imageheight"+imageheight);
		Transparent = Bitmap.createBitmap(imagewidth, imageheight, Bitmap.Config.ARGB_8888);
		drawPath=new Path();
		transparentCanvas = new Canvas();
		transparentCanvas.setBitmap(Transparent);
		transparentCanvas.drawBitmap(Transparent,0,0,null);
		transparentCanvas.drawBitmap(maskedBitmap,0,0, null);
		transparentCanvas.drawBitmap(maskedBitmap,0,0, paint);
		drawPathList = new ArrayList<Path>();
		eraseAttributBitmap();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(brushsize);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		drawPathList.add(drawPath);
		paint.setAntiAlias(true);

		paintdraw.setStyle(Paint.Style.STROKE);
		paintdraw.setStrokeJoin(Paint.Join.ROUND);
		paintdraw.setStrokeCap(Paint.Cap.ROUND);
		paintdraw.setXfermode(null);
		paintdraw.setAntiAlias(true);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());

	}


	/**
	 * Applies the same erase settings as erasebitmap.
	 */
	public void eraseAttributBitmap(){
		paint.setAlpha(0);
		paint.setColor(Color.parseColor("#b3b3b3"));
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		paint.setMaskFilter(null);
		paintdraw.setAlpha(0);

		paintdraw.setColor(0x00000000);
	}

	/**
	 * Scales the mask to the background's exact width and height with filtering, without keeping
	 * its aspect ratio: a 500x500 mask over a 1000x800 photo becomes 1000x800.
	 */
	public Bitmap resize(Bitmap bmpBackground,Bitmap bmpMask){
		return Bitmap.createScaledBitmap(bmpMask, bmpBackground.getWidth(), bmpBackground.getHeight(), true);
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)  {
		super.onSizeChanged(w, h, oldw, oldh);

	}


	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// The layer is rebuilt from the mask and the listed strokes, drawn with the current paint.
		// The flag is cleared so the replay runs once per undo or resetCanvas.
		if (changed) {
			Log.i("eeshdaya","reset here");
			changed=false;
			Transparent.eraseColor(Color.TRANSPARENT);
			transparentCanvas.drawBitmap(maskedBitmap,0,0, null);
			for (Path path : drawPathList) {
				transparentCanvas.drawPath(path, paint);
			}

		}
		// Scale is applied before translate, so the translation is divided by the scale to move
		// the image by the drag in screen pixels. For example, translateX 50 at scale 2 becomes
		// translate(25) in scaled units, which moves the image 50 screen pixels.
		canvas.scale(mScaleFactor, mScaleFactor);
		canvas.translate(translateX / mScaleFactor, translateY / mScaleFactor);

		// During an export the bitmaps go at the previous clip bounds' top-left. That puts them at
		// the output's top-left whatever the pan: at scale 1 with translateX 80, the clip left is
		// -80, and the translation moves that point back to 0.
		if(MoveToZeroPosition==1){
			canvas.drawBitmap(originalBitmap,clipBounds_canvas.left, clipBounds_canvas.top, null);
			canvas.drawBitmap(Transparent,clipBounds_canvas.left, clipBounds_canvas.top, null);
		}else {
			canvas.drawBitmap(originalBitmap,offsetX, offsetY, null);
			canvas.drawBitmap(Transparent,offsetX,offsetY,null);
		}
		// Recorded after scale and translate, so it is in image coordinates. At scale 2 with no
		// pan, left is 0 and the width is half the view width.
		clipBounds_canvas=canvas.getClipBounds();
		canvas.drawPath(drawPath,paintdraw);
		// getScaledWidth scales by the ratio of canvas density to bitmap density, not by
		// mScaleFactor; with equal densities this is just Transparent's width.
		canvasWidth=Transparent.getScaledWidth(canvas);
		canvasHeight=Transparent.getScaledHeight(canvas);
		canvas.restore();
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		Log.i("TouchTest","rrrrr calltouched event:"+(event.getAction() & event.getActionMasked()));
		isTouched=false;
		if(mScaleFactor==1.0f)
		{
			touchX=(int)event.getX();
			touchY=(int)event.getY();
		}else{
			touchX=(int)(event.getX()/mScaleFactor);
			touchY=(int)(event.getY()/mScaleFactor);
		}

		// map the touch point into canvas coordinates using the last clip bounds
		touchX=(int)(event.getX()/mScaleFactor+clipBounds_canvas.left);
		touchY=(int)(event.getY()/mScaleFactor+clipBounds_canvas.top);
		System.out.println("Xleft:="+clipBounds_canvas.left+"top:="+clipBounds_canvas.top);
		System.out.println("eventX"+touchX+"Y"+touchY);
		System.out.println("eventx"+event.getX()+"eventy"+event.getY());
		// Width is applied on every event, so setBrushSize takes effect from the next touch.
		paint.setStrokeWidth(brushsize);

		System.out.println("boolean "+Gallery_camera.EraseORColor_ValuePass);
		// Erase or colour is chosen again on every event from this static flag, so toggling it
		// mid-stroke changes how the next redraw of the stroke's path affects the layer.
		if (Gallery_camera.EraseORColor_ValuePass) {
			erasebitmap();
		} else {
			Log.e(TAG, "onTouch: "+"else");
			// SRC writes the brush colour and its alpha straight into the layer instead of
			// blending. Repeated redraws of the growing path then don't build up opacity, and a
			// stroke over mask pixels replaces them.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
			paint.setMaskFilter(null);
			paintdraw.setAlpha(0);
			// Rebuilds the colour from the stored red, green and blue, which also undoes the grey
			// that erase mode set.
			setAlphaValue(setAlphaTransparent);
		}
		// When Gallery_camera.paintMode is true the view paints, otherwise it pans and zooms.
		// Painting steps are skipped while a pinch is in progress.
		if (Gallery_camera.paintMode) {
			Log.e(TAG, "onTouch: "+"PAINT");
			int actionPerformed = event.getAction();
			// ANDing the raw action with its masked form leaves the masked action, dropping the
			// pointer-index bits of multi-touch events.
			switch (actionPerformed & event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:{
					Log.e(TAG, "onTouch: "+"0");
					if (!mScaleDetector.isInProgress()) {touch_start(touchX, touchY);}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					Log.e(TAG, "onTouch: "+"2");
					if (!mScaleDetector.isInProgress()) {touch_move(touchX, touchY);}
					break;
				}
				case MotionEvent.ACTION_UP:{
					Log.e(TAG, "onTouch: "+"1");
					if (!mScaleDetector.isInProgress()) {touch_up(touchX, touchY);}
					break;
				}
				// Other actions, such as a second finger going down, return without a redraw.
				default:{
					return false;
				}
			}
		} else {

			Log.e(TAG, "onTouch: "+"ZOOM SCALE");
			// Every event reaches the detector first. During a pinch the move case below still
			// pans, using the first pointer's position.
			mScaleDetector.onTouchEvent(event);

			switch (event.getAction() & event.getActionMasked()) {

				case MotionEvent.ACTION_DOWN: {
					Log.e(TAG, "onTouch: "+"statX");
					// With a previous pan of 30 and a touch-down at 100, startX is 70; moving to
					// 150 then gives translateX 80, that is 30 plus the 50-pixel drag.
					startX = event.getX() - previousTranslateX;
					startY = event.getY() - previousTranslateY;
					System.out.println("startX"+startX+"startY"+startY);
					break;
				}
				case MotionEvent.ACTION_MOVE:
					Log.e(TAG, "onTouch: "+"tran");
					translateX = event.getX() - startX;
					translateY = event.getY() - startY;
					System.out.println("translateX"+translateX+"translateY"+translateY);
					break;

				case MotionEvent.ACTION_UP: {
					Log.e(TAG, "onTouch: "+"prv");
					previousTranslateX = translateX;
					previousTranslateY = translateY;
					break;
				}
				// Unlisted actions skip the redraw below; onScale invalidates on its own.
				default: {
					return true;
				}
			}
		}
		Log.e(TAG, "onTouch: "+"mScaleDete");
		System.out.println("");
		invalidate();
		return true;
	}

	/**
	 * Begins a new Path at the mapped point and makes it the anchor for touch_move. The previous
	 * path, if touch_up finished it, is already in the list.
	 */
	public void touch_start(int x, int y) {
		Log.e(TAG, "touch_start: ");
		drawPath = new Path();
		drawPath.reset();
		drawPath.moveTo(x, y);
		mX = x;
		mY = y;

		transparentCanvas.drawPath(drawPath, paint);

	}

	/**
	 * Adds a quadratic curve to the midpoint between the anchor and the new point, then redraws
	 * the whole path into the layer. With anchor x 100 and x 110, dx is 10, so the curve ends at
	 * 105 and the anchor moves to 110. Moves under 4 pixels on both axes add no curve, but still
	 * add the straight lineTo below.
	 */
	public void touch_move(int x, int y) {
		Log.e(TAG, "touch_move: >> ");
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			drawPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
			mX = x;
			mY = y;
		}
		drawPath.lineTo(touchX, touchY);
		transparentCanvas.drawPath(drawPath, paint);
	}

	/**
	 * The finished stroke is drawn into the layer bitmap and kept in the list, so an undo can
	 * replay the strokes before it.
	 */
	public void touch_up(int x, int y) {
		Log.e(TAG, "touch_up: ");
		// The stroke ends at the last anchor, not at the up point passed in.
		drawPath.lineTo(mX, mY);
		transparentCanvas.drawPath(drawPath, paint);
		// Stored before drawPath is replaced, so later strokes never extend this entry.
		PaintView.drawPathList.add(drawPath);
		drawPath = new Path();
		drawPath.reset();
	}

	/**
	 * Scales the zoom by each pinch step and clamps it between MIN_ZOOM and 5.0: 2.0 times a step
	 * of 1.1 gives 2.2, and 4.8 times 1.2 gives 5.76, which becomes 5.0.
	 */
	private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
		@Override
		public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
			mScaleFactor *= scaleGestureDetector.getScaleFactor();
			mScaleFactor = Math.max(MIN_ZOOM, Math.min(mScaleFactor, 5.0f));
			invalidate();
			return true;
		}
	}

	private ScaleGestureDetector mScaleDetector;

	/**
	 * Removes the last list entry, and the next onDraw rebuilds the layer without it. The toast
	 * shows the remaining count.
	 */
	public void reDrawUndo() {
		// The count includes the empty starting path. After two strokes the list has 3 entries,
		// and one undo shows "undo 2". Once only the starting path is left, a further undo removes
		// it and the layer rebuilds as the bare mask.
		System.out.println("paths.size"+PaintView.drawPathList.size());
		if (PaintView.drawPathList.size() > 0) {
			PaintView.drawPathList.remove(PaintView.drawPathList.size() - 1);
			Toast.makeText(getContext(), "undo "+PaintView.drawPathList.size(), Toast.LENGTH_LONG).show();
			changed=true;
			invalidate();
		} else {
			Toast.makeText(getContext(), "Not undo", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * With more than the starting entry, it removes the last stroke as undo does and resets the
	 * zoom. Otherwise it resets the zoom, replaces the layer with one holding only the mask, and
	 * empties the list entirely.
	 */
	public void resetCanvas() {
		Log.i("eeshdaya","reset canvas size: "+PaintView.drawPathList.size());
		if(PaintView.drawPathList.size()>1) {
			PaintView.drawPathList.remove(PaintView.drawPathList.size()-1);
			rescalecanvas();
			changed=true;
			invalidate();
		}else{
			rescalecanvas();
			// A new bitmap replaces the old one, and transparentCanvas is rebound to it so later
			// strokes land on the bitmap that onDraw draws.
			Transparent = Bitmap.createBitmap(Transparent.getWidth(), Transparent.getHeight(), Bitmap.Config.ARGB_8888);
			transparentCanvas.setBitmap(Transparent);
			transparentCanvas.drawBitmap(maskedBitmap,0,0, null);
			PaintView.drawPathList.clear();
			invalidate();
		}


	}


	public void rescalecanvas() {
		Log.e(TAG, "rescalecanvas: "+",=" );
		// The result is the inverse of the detector's last step factor. For example, 1.25 gives
		// 0.8. Once a pinch has ended that factor is 1, so the zoom goes back to 1.
		mScaleFactor = mScaleDetector.getScaleFactor();
		mScaleFactor = 1 / mScaleFactor;
		invalidate();

	}

	/**
	 * Needs zoomedBitmap from changeScalefactorTranslate. The view is drawn into it and written as
	 * PNG to sign.png in external storage. Saved shows only after the write; a failure is printed,
	 * and MoveToZeroPosition is set back to 0 either way.
	 */
	public Bitmap EraseImage() {
		Log.e(TAG, "EraseImage: ");
		
		// Blocks the calling thread for one second before drawing.
		SystemClock.sleep(1000);
		setDrawingCacheEnabled(true);
		buildDrawingCache();
		setDrawingCacheEnabled(false);
		Canvas canvas = new Canvas(zoomedBitmap);
		// draw runs onDraw into the export bitmap. With MoveToZeroPosition at 1, the photo and the
		// layer are placed at the output's top-left.
		draw(canvas);
		try{
			FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory()+"/sign.png"));
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			zoomedBitmap.compress(Bitmap.CompressFormat.PNG,100,out);
			out.close();
			Toast.makeText(getContext(),"Saved",Toast.LENGTH_LONG).show();
		}
		catch (Exception e) {e.printStackTrace();}
		MoveToZeroPosition=0;

		return zoomedBitmap;
	}

	/**
	 * Sets the export flag, resets the zoom, and sizes the export bitmap from the last onDraw's
	 * canvasWidth and canvasHeight. An onDraw must have run first, since createBitmap rejects a
	 * width or height of 0.
	 */
	public Bitmap changeScalefactorTranslate() {
		MoveToZeroPosition=1;
		rescalecanvas();
		zoomedBitmap = Bitmap.createBitmap(canvasWidth,canvasHeight,Bitmap.Config.ARGB_8888);
		System.out.println("canvasWidth"+canvasWidth+"canvasHeight"+canvasHeight);
		Toast.makeText(getContext(),"Transulation",Toast.LENGTH_LONG).show();
		return EraseImage();
	}

	/**
	 * Wipes the layer, mask included, and the in-progress path, but leaves drawPathList as it is.
	 * A later undo or resetCanvas rebuild therefore brings back the mask and the listed strokes.
	 */
	public void Clear(){
		Transparent.eraseColor(Color.TRANSPARENT);
		drawPath.reset();
		invalidate();

	}

	/**
	 * Stores the width only; onTouch applies it to paint on the next event.
	 */
	public void setBrushSize(int value){
		brushsize=value;

	}



	/**
	 * Brush colour channels, kept apart from the alpha so setAlphaValue can change the opacity
	 * without losing the colour.
	 */
	int red;
	int green;
	int blue;
	/**
	 * Any ButtonNo or SubButtonNo without a case, such as 20 or 8, keeps the 239,154,154 default.
	 * The stored alpha is reused by later touches through setAlphaValue.
	 */
	public void ColorsValue(int ButtonNo, int alphaTransparent,int SubButtonNo) {
		Log.e("color", "ColorsValue: "+"- "+ButtonNo+" - "+alphaTransparent+" - "+SubButtonNo);
		// SRC is set here too, although onTouch sets the xfermode again from
		// Gallery_camera.EraseORColor_ValuePass on every event.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		paint.setMaskFilter(null);
		this.setAlphaTransparent = alphaTransparent;
		System.out.println("buttonNo "+ButtonNo+"alpha "+alphaTransparent+"SubButtonNo "+SubButtonNo);
		red = 239;green = 154;blue = 154;
		switch (ButtonNo) {
			case 1:
				switch (SubButtonNo) {
					case 1:
						red = 239;green = 154;blue = 154;
						break;
					case 2:
						red = 229;green = 115;blue = 115;
						break;
					case 3:
						red = 239;green = 83;blue = 80;
						break;
					case 4:
						red = 244;green = 67;blue = 54;
						break;
					case 5:
						red = 229;green = 57;blue = 53;
						break;
					case 6:
						red = 211;green = 47;blue = 47;
						break;
					case 7:
						red = 198;green = 40;blue = 40;
						break;
				}
				break;
			case 2:
				switch (SubButtonNo) {
					case 1:
						red = 244;green = 143;blue = 177;
						break;
					case 2:
						red = 244;green = 98;blue = 146;
						break;
					case 3:
						red = 236;green = 64;blue = 122;
						break;
					case 4:
						red = 233;green = 30;blue = 99;
						break;
					case 5:
						red = 216;green = 27;blue = 96;
						break;
					case 6:
						red = 194;green = 24;blue = 91;
						break;
					case 7:
						red = 173;green = 20;blue = 87;
						break;
				}
				break;
			case 3:
				switch (SubButtonNo) {
					case 1:
						red = 206;green = 147;blue = 216;
						break;
					case 2:
						red = 190;green = 110;blue = 190;
						break;
					case 3:
						red = 171;green = 71;blue = 188;
						break;
					case 4:
						red = 156;green = 39;blue = 176;
						break;
					case 5:
						red = 142;green = 36;blue = 170;
						break;
					case 6:
						red = 123;green = 31;blue = 162;
						break;
					case 7:
						red = 100;green = 21;blue = 141;
						break;
				}
				break;
			case 4:
				switch (SubButtonNo) {
					case 1:
						red = 179;green = 157;blue = 219;
						break;
					case 2:
						red = 149;green = 117;blue = 205;
						break;
					case 3:
						red = 126;green = 87;blue = 194;
						break;
					case 4:
						red = 103;green = 58;blue = 183;
						break;
					case 5:
						red = 94;green = 53;blue = 177;
						break;
					case 6:
						red = 81;green = 45;blue = 168;
						break;
					case 7:
						red = 69;green = 39;blue = 160;
						break;
				}
				break;
			case 5:
				switch (SubButtonNo) {
					case 1:
						red = 159;green = 168;blue = 218;
						break;
					case 2:
						red = 138;green = 152;blue = 190;
						break;
					case 3:
						red = 90;green = 110;blue = 184;
						break;
					case 4:
						red = 63;green = 81;blue = 181;
						break;
					case 5:
						red = 57;green = 73;blue = 171;
						break;
					case 6:
						red = 48;green = 63;blue = 159;
						break;
					case 7:
						red = 40;green = 53;blue = 147;
						break;
				}
				break;
			case 6:
				switch (SubButtonNo) {
					case 1:
						red = 144;green = 202;blue = 249;
						break;
					case 2:
						red = 100;green = 181;blue = 246;
						break;
					case 3:
						red = 66;green = 165;blue = 245;
						break;
					case 4:
						red = 33;green = 150;blue = 243;
						break;
					case 5:
						red = 30;green = 136;blue = 229;
						break;
					case 6:
						red = 25;green = 118;blue = 210;
						break;
					case 7:
						red = 21;green = 101;blue = 192;
						break;
				}
				break;
			case 7:
				switch (SubButtonNo) {
					case 1:
						red = 129;green = 212;blue = 250;
						break;
					case 2:
						red = 79;green = 195;blue = 247;
						break;
					case 3:
						red = 41;green = 182;blue = 246;
						break;
					case 4:
						red = 3;green = 169;blue = 244;
						break;
					case 5:
						red = 3;green = 155;blue = 229;
						break;
					case 6:
						red = 2;green = 136;blue = 209;
						break;
					case 7:
						red = 2;green = 119;blue = 180;
						break;
				}
				break;
			case 8:
				switch (SubButtonNo) {
					case 1:
						red = 120;green = 234;blue = 255;
						break;
					case 2:
						red = 77;green = 208;blue = 225;
						break;
					case 3:
						red = 38;green = 198;blue = 218;
						break;
					case 4:
						red = 0;green = 188;blue = 212;
						break;
					case 5:
						red = 0;green = 172;blue = 193;
						break;
					case 6:
						red = 0;green = 151;blue = 167;
						break;
					case 7:
						red = 0;green = 131;blue = 143;
						break;
				}
				break;
			case 9:
				switch (SubButtonNo) {
					case 1:
						red = 120;green = 212;blue = 196;
						break;
					case 2:
						red = 77;green = 182;blue = 172;
						break;
					case 3:
						red = 38;green = 166;blue = 154;
						break;
					case 4:
						red = 0;green = 150;blue = 136;
						break;
					case 5:
						red = 0;green = 137;blue = 123;
						break;
					case 6:
						red = 0;green = 121;blue = 90;
						break;
					case 7:
						red = 0;green = 100;blue = 92;
						break;
				}
				break;
			case 10:
				switch (SubButtonNo) {
					case 1:
						red = 156;green = 214;blue = 167;
						break;
					case 2:
						red = 129;green = 199;blue = 132;
						break;
					case 3:
						red = 110;green = 187;blue = 111;
						break;
					case 4:
						red = 76;green = 175;blue = 80;
						break;
					case 5:
						red = 67;green = 160;blue = 71;
						break;
					case 6:
						red = 56;green = 142;blue = 60;
						break;
					case 7:
						red = 46;green = 125;blue = 50;
						break;
				}
				break;
			case 11:
				switch (SubButtonNo) {
					case 1:
						red = 197;green = 225;blue = 165;
						break;
					case 2:
						red = 174;green = 213;blue = 129;
						break;
					case 3:
						red = 156;green = 204;blue = 101;
						break;
					case 4:
						red = 139;green = 195;blue = 74;
						break;
					case 5:
						red = 124;green = 179;blue = 66;
						break;
					case 6:
						red = 104;green = 159;blue = 56;
						break;
					case 7:
						red = 85;green = 139;blue = 47;
						break;
				}
				break;
			case 12:
				switch (SubButtonNo) {
					case 1:
						red = 230;green = 238;blue = 156;
						break;
					case 2:
						red = 220;green = 231;blue = 117;
						break;
					case 3:
						red = 200;green = 211;blue = 90;
						break;
					case 4:
						red = 205;green = 202;blue = 57;
						break;
					case 5:
						red = 190;green = 198;blue = 45;
						break;
					case 6:
						red = 175;green = 180;blue = 43;
						break;
					case 7:
						red = 158;green = 157;blue = 36;
						break;
				}
				break;
			case 13:
				switch (SubButtonNo) {
					case 1:
						red = 253;green = 245;blue = 157;
						break;
					case 2:
						red = 253;green = 241;blue = 118;
						break;
					case 3:
						red = 253;green = 238;blue = 88;
						break;
					case 4:
						red = 253;green = 235;blue = 59;
						break;
					case 5:
						red = 253;green = 216;blue = 53;
						break;
					case 6:
						red = 251;green = 216;blue = 45;
						break;
					case 7:
						red = 249;green = 168;blue = 37;
						break;
				}
				break;
			case 14:
				switch (SubButtonNo) {
					case 1:
						red = 255;green = 224;blue = 130;
						break;
					case 2:
						red = 255;green = 213;blue = 79;
						break;
					case 3:
						red = 255;green = 202;blue = 40;
						break;
					case 4:
						red = 255;green = 193;blue = 7;
						break;
					case 5:
						red = 255;green = 179;blue = 0;
						break;
					case 6:
						red = 255;green = 160;blue = 0;
						break;
					case 7:
						red = 255;green = 143;blue = 0;
						break;
				}
				break;
			case 15:
				switch (SubButtonNo) {
					case 1:
						red = 251;green = 204;blue = 128;
						break;
					case 2:
						red = 251;green = 183;blue = 77;
						break;
					case 3:
						red = 251;green = 167;blue = 38;
						break;
					case 4:
						red = 251;green = 152;blue = 0;
						break;
					case 5:
						red = 251;green = 140;blue = 0;
						break;
					case 6:
						red = 245;green = 124;blue = 0;
						break;
					case 7:
						red = 239;green = 124;blue = 0;
						break;
				}
				break;
			case 16:
				switch (SubButtonNo) {
					case 1:
						red = 244;green = 171;blue = 145;
						break;
					case 2:
						red = 255;green = 138;blue = 101;
						break;
					case 3:
						red = 255;green = 112;blue = 67;
						break;
					case 4:
						red = 244;green = 87;blue = 34;
						break;
					case 5:
						red = 244;green = 81;blue = 30;
						break;
					case 6:
						red = 230;green = 74;blue = 25;
						break;
					case 7:
						red = 216;green = 67;blue = 21;
						break;
				}
				break;
			case 17:
				switch (SubButtonNo) {
					case 1:
						red = 188;green = 170;blue = 164;
						break;
					case 2:
						red = 161;green = 136;blue = 127;
						break;
					case 3:
						red = 141;green = 110;blue = 99;
						break;
					case 4:
						red = 121;green = 85;blue = 72;
						break;
					case 5:
						red = 121;green = 76;blue = 65;
						break;
					case 6:
						red = 93;green = 64;blue = 55;
						break;
					case 7:
						red = 78;green = 52;blue = 46;
						break;
				}
				break;
			case 18:
				switch (SubButtonNo) {
					case 1:
						red = 238;green = 238;blue = 238;
						break;
					case 2:
						red = 224;green = 224;blue = 224;
						break;
					case 3:
						red = 189;green = 189;blue = 189;
						break;
					case 4:
						red = 158;green = 158;blue = 158;
						break;
					case 5:
						red = 117;green = 117;blue = 117;
						break;
					case 6:
						red = 97;green = 97;blue = 97;
						break;
					case 7:
						red = 66;green = 66;blue = 66;
						break;
				}
				break;
			case 19:
				switch (SubButtonNo) {
					case 1:
						red = 176;green = 190;blue = 197;
						break;
					case 2:
						red = 144;green = 164;blue = 174;
						break;
					case 3:
						red = 120;green = 144;blue = 156;
						break;
					case 4:
						red = 96;green = 125;blue = 139;
						break;
					case 5:
						red = 96;green = 111;blue = 139;
						break;
					case 6:
						red = 69;green = 90;blue = 100;
						break;
					case 7:
						red = 55;green = 71;blue = 79;
						break;
				}
				break;
		}
		// For example, alpha 40 with button 1, sub-button 4 gives the colour argb(40, 244, 67,
		// 54).
		paint.setColor(Color.argb(setAlphaTransparent, red, green, blue));
	}

	/**
	 * onTouch calls this on every colour-mode event, so paint's colour is rebuilt from the stored
	 * channels each time.
	 */
	public void setAlphaValue(int alphaTransparent) {
		setAlphaTransparent = alphaTransparent;
		paint.setColor(Color.argb(setAlphaTransparent, red, green, blue));
	}

}
