/*
 * Stand-in for the Gbd engine's Activity base class (the engine and its GL surface are not
 * rebuilt). initialize sets the engine's globals, shows a RelativeLayout holding the game's view,
 * and runs frames on the main looper about 60 times a second until the activity is destroyed.
 */
package com.rabbit.gbd.application;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.audio.CCAudio;
import com.rabbit.gbd.files.CCFiles;
import com.rabbit.gbd.graphics.g2d.CCCanvas;
import com.rabbit.gbd.graphics.g2d.CCFontCache;
import com.rabbit.gbd.surfaceview.CCUserRenderer;

public class CCAndroidApplication extends Activity {
	public static final int defFrameMillis = 16;

	private CCUserRenderer m_renderer;
	private Handler m_handler;
	private RelativeLayout m_layout;
	private GameView m_view;
	private int m_width, m_height;
	private boolean m_destroyed;

	private final Runnable m_frame = new Runnable() {
		@Override
		public void run() {
			if(m_destroyed){
				return;
			}
			m_renderer.onDrawFrame();
			Gbd.canvas.endFrame();
			m_view.invalidate();
			m_handler.postDelayed(this, defFrameMillis);
		}
	};

	public void initialize(Activity activity, CCUserRenderer renderer, int width, int height, int antialias,
			int maxSprites, int maxMesh){
		m_renderer = renderer;
		m_width = width;
		m_height = height;
		Gbd.app = this;
		Gbd.canvas = new CCCanvas();
		Gbd.audio = new CCAudio();
		Gbd.files = new CCFiles();
		Gbd.fontCache = new CCFontCache();
		m_handler = new Handler(Looper.getMainLooper());
		m_layout = new RelativeLayout(this);
		m_view = new GameView(this);
		m_layout.addView(m_view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		setContentView(m_layout);
		m_renderer.onCreate();
		m_handler.postDelayed(m_frame, defFrameMillis);
	}

	public Handler getHandler(){
		return m_handler;
	}

	public RelativeLayout getLayout(){
		return m_layout;
	}

	public View getGameView(){
		return m_view;
	}

	/** The screen as drawn now: the game's view and whatever the layout holds over it. */
	public Bitmap snapshot(){
		View root = m_layout.getRootView();
		if(root.getWidth() == 0){
			root.measure(View.MeasureSpec.makeMeasureSpec(m_width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(m_height, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, m_width, m_height);
		}
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		return bmp;
	}

	@Override
	protected void onPause(){
		super.onPause();
		if(m_renderer != null){
			m_renderer.onPause();
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
		if(m_renderer != null){
			m_renderer.onResume();
		}
	}

	@Override
	protected void onDestroy(){
		m_destroyed = true;
		if(m_renderer != null){
			m_renderer.onDestory();
		}
		super.onDestroy();
	}

	/** The game's surface: paints the canvas's last frame, scaled from the game's size to its own. */
	class GameView extends View {
		GameView(Context context){
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas){
			canvas.save();
			canvas.scale(getWidth() / (float) m_width, getHeight() / (float) m_height);
			Gbd.canvas.draw(canvas);
			canvas.restore();
		}
	}
}
