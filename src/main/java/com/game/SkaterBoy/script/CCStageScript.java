/*
 * Holds static per-stage data for 120 stages, filled by CCStageBinRead and indexed by stage
 * number: record arrays, their counts, map size and a table of 120 score values. The def constants
 * name the record columns and lengths.
 */
package com.game.SkaterBoy.script;

public class CCStageScript {

	public static final int defSpriteCellNum = 1500;
	public static final int defPathCellNum  = 1000;
	public static final int defSpecialCellNum = 500;

	/**
	 * Path record columns are type, x, y; the length 3 is also how many ints the loader reads per
	 * record.
	 */
	public static final int defPathCellTyp = 0;
	public static final int defPathCell_X = 1;
	public static final int defPathCell_Y = 2;
	public static final int defPathCell_Length = 3;
	/**
	 * Image record columns are type, x, y, depth, at 4 ints each.
	 */
	public static final int defPieceCellTyp = 0;
	public static final int defPieceCell_X = 1;
	public static final int defPieceCell_Y = 2;
	public static final int defPieceCell_Depth = 3;
	public static final int defPieceCell_Length = 4;
	/**
	 * Special-piece record columns are type, piece name (stored as an int), x, y and parameter, at
	 * 5 ints each.
	 */
	public static final int defSpecialIdx_Type = 0;
	public static final int defSpecialIdx_PieceName = 1;
	public static final int defSpecialIdx_Piece_X = 2;
	public static final int defSpecialIdx_Piece_Y = 3;
	public static final int defSpecialIdx_Para = 4;
	public static final int defSpecial_Length = 5;

	/**
	 * Sizes every per-stage array below and sets how many stages readBinAll loads.
	 */
	public static final int m_scriptStageNum = 120;

	/**
	 * Outer arrays are fixed in size. Each stage's entry stays null until readBin reaches it, and
	 * the matching length entry equals that array's length.
	 */
	public final static int[][][] m_pathAll						= new int[m_scriptStageNum][][];
	public final static int[] m_pathLengthAll                   = new int[m_scriptStageNum];
	public final static int[][][] m_specialPieceAll = new int[m_scriptStageNum][][];
	public final static int[] m_specialPiecelengthAll           = new int[m_scriptStageNum];
	public final static int[][][] m_imageAll                    = new int[m_scriptStageNum][][];
	public final static int[] m_imageLengthAll                  = new int[m_scriptStageNum];
	public final static int[] m_MapWidthAll                    = new int[m_scriptStageNum];
	public final static int[] m_MapHeightAll                   = new int[m_scriptStageNum];

	/**
	 * 120 values in four blank-line-separated blocks of 30; for example, index 34 (the fifth entry
	 * of the second block) is 22500.
	 */
	public final static int[] m_highScoreTBL					= {
		15000,17000,19000,20000,20800,
		18000,18500,17200,21800,20000,
		22500,20000,15400,23500,22000,
		19000,20900,23000,19000,16100,
		16000,20800,23000,19200,21000,
		20100,17200,21000,18500, 19500,

		12700,14400,19000,23500,22500,
		23800,21800, 19000, 24000,26900,
		20000,25000,28500,22000,27800,
		22800,25500,25000,30000,23000,
		25600,20200,22000,23000,25000,
		25500,30000,27300,29000,29000,

		21500,20000,23000,22500,22500,
		24700,25000,23000,23000,19000,
		23500,22000,29000,27500,16800,
		23800,22000,28000,28800,22000,
		22300,27000,25900,26800,27000,
		25500,26500,27000,29000,30000,

		17000, 21100, 18000, 18500, 21000,
		14500, 18500, 16000, 14800, 16000,
		21000, 22600, 22000, 21800, 21200,
		23500, 20600, 21300, 28000, 25800,
		24500, 30000, 27500, 29000, 25000,
		28800, 34500, 32800, 34600, 40800,
	};
}
