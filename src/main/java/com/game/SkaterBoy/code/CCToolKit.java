package com.game.SkaterBoy.code;

import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.math.MathUtils;

/**
 * Shared helpers: saved menu state, random numbers, 16.16 fixed point and digit drawing.
 */
public class CCToolKit {
	public static int m_lastOpenStage = 0;
	public static boolean m_isRate = false;

	/** 0 to max-1; 0 when max is 0 or less. */
	public static final int Random(int max){
		if(max <= 0) return 0;
		return MathUtils.random.nextInt(max);
	}

	public static final int FPINTMult(int a, int b){
		// Both arguments are 16.16 and the long product keeps the high bits: 1.5*2.0 gives
		// 98304*131072 >> 16 = 196608 = 3.0.
		return (int)(((long)a * b) >> 16);
	}

	/** a / b of two plain ints, as 16.16. */
	public static final int FPINTDiv_WithInt(int a, int b){
		// A b of 0 throws ArithmeticException. 1/4 gives 65536/4 = 16384 = 0.25.
		return (int)(((long)a << 16) / b);
	}

	static final int toFP(double v){
		// Rounding makes sin 90 give exactly 65536.
		return (int)Math.round(v * 65536);
	}

	/** Angle in degrees, 16.16; result 16.16. */
	public static final int sinFPINT(int angleFP){
		return toFP(Math.sin(Math.toRadians(angleFP / 65536.0)));
	}

	public static final int cosFPINT(int angleFP){
		return toFP(Math.cos(Math.toRadians(angleFP / 65536.0)));
	}

	/** Angle in degrees; result 16.16. */
	public static final int sinFloat(float angle){
		return toFP(Math.sin(Math.toRadians(angle)));
	}

	public static final int cosFloat(float angle){
		return toFP(Math.cos(Math.toRadians(angle)));
	}

	public static final int sinInt(int angle){
		return toFP(Math.sin(Math.toRadians(angle)));
	}

	/**
	 * Writes num with the digit sprites act[0..9]: the ones digit at x, each higher digit gap
	 * pixels to the left of the one before, at most length digits. mode 0 leaves out leading
	 * zeros; mode 1 always writes length digits, padded with zeros.
	 */
	public static final void showNum(int[] act, int num, int x, int y, int gap, int length, int depth, int mode){
		for(int i = 0; i < length; i++){
			// num must be 0 or more, since % of a negative gives a negative index. With 407,
			// length 5 and mode 0, this writes 7 at x, 0 at x-gap and 4 at x-2*gap; digits beyond
			// length are dropped.
			Gbd.canvas.writeSprite(act[num % 10], x - i * gap, y, depth);
			num /= 10;
			if(num == 0 && mode == 0) break;
		}
	}
}
