package com.game.SkaterBoy.script;

/**
 * Terrain piece table. A path record's type indexes attPieceSizeAll and attPieceAttrAll; its x, y
 * is the piece's top-left corner. Types: 0 flat ground, 1 slope up, 2 slope down, 3 rail, 4 deadly.
 */
public class CCPieceAttrScript {
	/**
	 * {width, height} of each piece type.
	 */
	public final static int[][] attPieceSizeAll = {
		{128, 64},
		{128, 32},
		{128, 32},
		{128, 16},
		{128, 64},
	};

	/**
	 * Attribute rows: [0] shape kind (0 block, 1 slope, 2 thin: body height in [7]), [1] 1 deadly,
	 * [3] 1 iron (rail), [5] and [6] the surface's depth below y at the left and right edge,
	 * [7] body height below the surface.
	 */
	public final static int[][] attPieceAttrAll = {
		{0, 0, 0, 0, 0, 0, 0, 64},
		{1, 0, 0, 0, 0, 32, 0, 64},
		{1, 0, 0, 0, 0, 0, 32, 64},
		{2, 0, 0, 1, 0, 0, 0, 16},
		{0, 1, 0, 0, 0, 0, 0, 64},
	};

	public final static CCReadPath_Result m_readRes = new CCReadPath_Result();

	/**
	 * Surface y in 16.16 at px on a piece of this type with its corner at (x, y), or -1 when px is
	 * off the piece. Leaves the piece's attribute row in m_readRes.m_attrPtr.
	 */
	public final static int readPath(int type, int x, int y, int px){
		// type must be 0 to 4, or the index is out of range.
		final int[] attr = attPieceAttrAll[type];
		final int width = attPieceSizeAll[type][0];
		m_readRes.m_attrPtr = attr;
		// Both edges count as on the piece, so px = x + width is inside.
		if(px < x || px > x + width){
			return -1;
		}
		// The step is divided before it is multiplied. For type 1 at y 100, px = x gives 132 << 16
		// and px = x+64 gives 116 << 16.
		return ((y + attr[5]) << 16) + ((attr[6] - attr[5]) << 16) / width * (px - x);
	}
}
