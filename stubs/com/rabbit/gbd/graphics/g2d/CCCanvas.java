/*
 * Stand-in for the Gbd engine's 2D canvas (the engine's renderer is not rebuilt). It collects the
 * sprites each frame writes, keeps the background texture and the fade, and paints them with
 * android.graphics in draw().
 *
 * Art it loads from the assets:
 * - a texture (*.tex) is a PNG file under that name;
 * - image/sprite.act is UTF-8 text, a line a sprite: "ID FILE OX OY", FILE a PNG in the assets
 *   and OX, OY the origin inside it (the point placed at writeSprite's x, y); '#' starts a
 *   comment line. A sprite's hit box is its image's rectangle around that origin.
 */
package com.rabbit.gbd.graphics.g2d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.action.CCActionType;
import com.rabbit.gbd.graphics.action.OnActionCompleted;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CCCanvas {
	public static final int defSpriteMax = 734;

	/** One sprite written in a frame. */
	public static class SpriteCmd {
		public int id;
		public float x, y;
		public int depth;
		float ox, oy;
		boolean hasOrigin;
		float r, g, b, a, scaleX, scaleY, rotation;
		boolean flipX, flipY;
	}

	private final Map<String, Bitmap> m_bitmaps = new HashMap<String, Bitmap>();
	private final Bitmap[] m_spriteBmp = new Bitmap[defSpriteMax];
	private final int[] m_spriteOX = new int[defSpriteMax];
	private final int[] m_spriteOY = new int[defSpriteMax];
	private String m_actPath;
	private String m_actLoaded;

	private List<SpriteCmd> m_frame = new ArrayList<SpriteCmd>();
	private List<SpriteCmd> m_lastFrame = new ArrayList<SpriteCmd>();

	private String m_textName;
	private Bitmap m_text;
	private float m_textX, m_textY;

	private OnActionCompleted m_listener;
	private CCActionType m_action;
	private float m_actionTime, m_actionLength;
	private float m_black;
	private long m_lastFrameTime = -1;

	public void writeSprite(int id, float x, float y, int depth){
		writeSprite(id, x, y, depth, 1f, 1f, 1f, 1f, 1f, 1f, 0f, false, false);
	}

	public void writeSprite(int id, float x, float y, int depth, float r, float g, float b, float a,
			float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY){
		add(id, x, y, depth, 0, 0, false, r, g, b, a, scaleX, scaleY, rotation, flipX, flipY);
	}

	public void writeSprite(int id, float x, float y, int depth, float ox, float oy, float r, float g,
			float b, float a, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY){
		add(id, x, y, depth, ox, oy, true, r, g, b, a, scaleX, scaleY, rotation, flipX, flipY);
	}

	private synchronized void add(int id, float x, float y, int depth, float ox, float oy, boolean hasOrigin,
			float r, float g, float b, float a, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY){
		SpriteCmd c = new SpriteCmd();
		c.id = id;
		c.x = x;
		c.y = y;
		c.depth = depth;
		c.ox = ox;
		c.oy = oy;
		c.hasOrigin = hasOrigin;
		c.r = r;
		c.g = g;
		c.b = b;
		c.a = a;
		c.scaleX = scaleX;
		c.scaleY = scaleY;
		c.rotation = rotation;
		c.flipX = flipX;
		c.flipY = flipY;
		m_frame.add(c);
	}

	/** Ends the frame the game has just written: it becomes the one drawn; the fade moves on. */
	public void endFrame(){
		synchronized(this){
			m_lastFrame = m_frame;
			m_frame = new ArrayList<SpriteCmd>();
		}
		long now = SystemClock.uptimeMillis();
		float dt = m_lastFrameTime < 0 ? 0f : (now - m_lastFrameTime) / 1000f;
		m_lastFrameTime = now;
		if(m_action == null){
			return;
		}
		m_actionTime += dt;
		float part = m_actionLength <= 0 ? 1f : Math.min(1f, m_actionTime / m_actionLength);
		m_black = m_action == CCActionType.FadeInFromBlack ? 1f - part : part;
		if(part >= 1f){
			CCActionType done = m_action;
			m_action = null;
			if(m_listener != null){
				if(done == CCActionType.FadeInFromBlack){
					m_listener.fadeInCompleted();
				}else{
					m_listener.fadeOutCompleted();
				}
			}
		}
	}

	/** The sprites of the last whole frame, in the order written. */
	public synchronized List<SpriteCmd> getLastFrame(){
		return new ArrayList<SpriteCmd>(m_lastFrame);
	}

	public String getTextName(){
		return m_textName;
	}

	public void loadText(String name, int x, int y){
		m_textName = name;
		m_text = bitmap(name);
		m_textX = x;
		m_textY = y;
	}

	public void setTextXVal(int layer, int v){
		if(m_text != null){
			m_textX = v - m_text.getWidth() / 2f;
		}
	}

	public void setTextYVal(int layer, int v){
		if(m_text != null){
			m_textY = v - m_text.getHeight() / 2f;
		}
	}

	public void setCompletionListener(OnActionCompleted listener){
		m_listener = listener;
	}

	public void startAction(CCActionType type, int idx, float seconds){
		m_action = type;
		m_actionTime = 0;
		m_actionLength = seconds;
		m_black = type == CCActionType.FadeInFromBlack ? 1f : 0f;
	}

	public void loadACTBegin(String path){
		m_actPath = path;
	}

	public void initACT(int bank){
	}

	public void loadACTEnd(){
		if(m_actPath.equals(m_actLoaded)){
			return;
		}
		try(BufferedReader in = new BufferedReader(new InputStreamReader(Gbd.app.getAssets().open(m_actPath), "UTF-8"))){
			for(String line; (line = in.readLine()) != null;){
				line = line.trim();
				if(line.length() == 0 || line.startsWith("#")){
					continue;
				}
				String[] f = line.split("\\s+");
				int id = Integer.parseInt(f[0]);
				m_spriteBmp[id] = bitmap(f[1]);
				m_spriteOX[id] = Integer.parseInt(f[2]);
				m_spriteOY[id] = Integer.parseInt(f[3]);
			}
		}catch(IOException e){
			throw new RuntimeException("sprite table missing: " + m_actPath, e);
		}
		m_actLoaded = m_actPath;
	}

	private Bitmap bitmap(String path){
		Bitmap bmp = m_bitmaps.get(path);
		if(bmp == null){
			try(InputStream in = Gbd.app.getAssets().open(path)){
				bmp = BitmapFactory.decodeStream(in);
			}catch(IOException e){
				throw new RuntimeException("art missing: " + path, e);
			}
			m_bitmaps.put(path, bmp);
		}
		return bmp;
	}

	public int getXHitL(int id){
		return -m_spriteOX[id];
	}

	public int getXHitR(int id){
		return m_spriteBmp[id] == null ? 0 : m_spriteBmp[id].getWidth() - m_spriteOX[id];
	}

	public int getYHitU(int id){
		return -m_spriteOY[id];
	}

	public int getYHitD(int id){
		return m_spriteBmp[id] == null ? 0 : m_spriteBmp[id].getHeight() - m_spriteOY[id];
	}

	public int getZHitF(int id){
		return 0;
	}

	public int getZHitB(int id){
		return 0;
	}

	/** Paints the background, the last frame's sprites by depth, then the fade's black. */
	public void draw(Canvas canvas){
		List<SpriteCmd> frame = getLastFrame();
		Collections.sort(frame, (p, q) -> Integer.compare(p.depth, q.depth));
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		if(m_text != null){
			canvas.drawBitmap(m_text, m_textX, m_textY, paint);
		}
		Matrix m = new Matrix();
		for(SpriteCmd c : frame){
			Bitmap bmp = c.id >= 0 && c.id < defSpriteMax ? m_spriteBmp[c.id] : null;
			if(bmp == null){
				continue;
			}
			m.reset();
			m.postTranslate(-(c.hasOrigin ? c.ox : m_spriteOX[c.id]), -(c.hasOrigin ? c.oy : m_spriteOY[c.id]));
			m.postScale(c.flipX ? -c.scaleX : c.scaleX, c.flipY ? -c.scaleY : c.scaleY);
			m.postRotate(c.rotation);
			m.postTranslate(c.x, c.y);
			paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, c.a))));
			paint.setColorFilter(c.r == 1f && c.g == 1f && c.b == 1f ? null
					: new LightingColorFilter(Color.rgb(channel(c.r), channel(c.g), channel(c.b)), 0));
			canvas.drawBitmap(bmp, m, paint);
		}
		if(m_black > 0f){
			canvas.drawColor(Color.argb(Math.round(255 * m_black), 0, 0, 0));
		}
	}

	private static int channel(float v){
		return Math.round(255 * Math.max(0f, Math.min(1f, v)));
	}
}
