/*
 * Defines a flat table of public static final int constants that other classes refer to by name
 * instead of by raw number; there are no methods and no mutable state. Every name starts with ACT_
 * and ends with _ACT, and the constants fall into prefix groups. Within a run the value rises with
 * the trailing suffix read as hexadecimal. Fields are declared in alphabetical name order rather
 * than numeric order, so neighbouring lines can hold numbers that are hundreds apart. Since these
 * are compile-time constants, javac copies each value into any class that uses it.
 */
package com.game.SkaterBoy;

/**
 * The class is read only through static access, for example Sprite.ACT_PLAY00_ACT, which yields 0.
 * Sorted by value, the runs described below chain end to end from 0 up to 733. Java accepts two
 * fields with the same number, so a new field can repeat an existing value without any error.
 * Because callers hold inlined copies of these values, renumbering a field changes nothing in an
 * already-compiled caller until that caller is rebuilt.
 */
public final class Sprite {
  /**
   * The ACT_CHAR_ block occupies 718 to 733, the top of the numbering and the largest values in
   * this class. CHECKPOINT00 takes 718 and INFLEVEL00 takes 719, and the JUMPINF run starts right
   * after them.
   */
  public static final int ACT_CHAR_CHECKPOINT00_ACT = 718;
  public static final int ACT_CHAR_INFLEVEL00_ACT = 719;
  /**
   * JUMPINF values are 720 plus the suffix. JUMPINF06 is 720 + 6 = 726, and the run carries on
   * through JUMPINF08 at 728.
   */
  public static final int ACT_CHAR_JUMPINF00_ACT = 720;
  public static final int ACT_CHAR_JUMPINF01_ACT = 721;
  public static final int ACT_CHAR_JUMPINF02_ACT = 722;
  public static final int ACT_CHAR_JUMPINF03_ACT = 723;
  public static final int ACT_CHAR_JUMPINF04_ACT = 724;
  public static final int ACT_CHAR_JUMPINF05_ACT = 725;
  public static final int ACT_CHAR_JUMPINF06_ACT = 726;

  public static final int ACT_CHAR_JUMPINF07_ACT = 727;
  public static final int ACT_CHAR_JUMPINF08_ACT = 728;

  /**
   * LEVELOVER00 to 02 hold 731 to 733, yet they are declared before STAGEGO00 (730) and
   * STAGEREADY00 (729) because the names are sorted. In numeric order this block reads STAGEREADY
   * 729, STAGEGO 730, then LEVELOVER.
   */
  public static final int ACT_CHAR_LEVELOVER00_ACT = 731;
  public static final int ACT_CHAR_LEVELOVER01_ACT = 732;
  public static final int ACT_CHAR_LEVELOVER02_ACT = 733;
  public static final int ACT_CHAR_STAGEGO00_ACT = 730;

  public static final int ACT_CHAR_STAGEREADY00_ACT = 729;
  /**
   * The ACT_DYNAMIC04_ group covers 495 to 513. BALL00 sorts first by name but has the largest
   * value, 513. Numerically the run goes ELEPHANT00-05 (495-500), ELEPHANT_0200-0205 (501-506),
   * ROCKET00-02 (507-509), ROCKET_0200-0202 (510-512), and then BALL00.
   */
  public static final int ACT_DYNAMIC04_BALL00_ACT = 513;
  public static final int ACT_DYNAMIC04_ELEPHANT00_ACT = 495;
  public static final int ACT_DYNAMIC04_ELEPHANT01_ACT = 496;
  public static final int ACT_DYNAMIC04_ELEPHANT02_ACT = 497;
  public static final int ACT_DYNAMIC04_ELEPHANT03_ACT = 498;
  public static final int ACT_DYNAMIC04_ELEPHANT04_ACT = 499;
  public static final int ACT_DYNAMIC04_ELEPHANT05_ACT = 500;
  /**
   * Names with an underscore before a four-digit suffix form their own run after the plain one.
   * ELEPHANT05 is 500 and ELEPHANT_0200 follows at 501, so ELEPHANT_02nn is 501 plus its last two
   * digits; for example, _0205 gives 506.
   */
  public static final int ACT_DYNAMIC04_ELEPHANT_0200_ACT = 501;
  public static final int ACT_DYNAMIC04_ELEPHANT_0201_ACT = 502;
  public static final int ACT_DYNAMIC04_ELEPHANT_0202_ACT = 503;
  public static final int ACT_DYNAMIC04_ELEPHANT_0203_ACT = 504;
  public static final int ACT_DYNAMIC04_ELEPHANT_0204_ACT = 505;
  public static final int ACT_DYNAMIC04_ELEPHANT_0205_ACT = 506;
  public static final int ACT_DYNAMIC04_ROCKET00_ACT = 507;
  public static final int ACT_DYNAMIC04_ROCKET01_ACT = 508;
  public static final int ACT_DYNAMIC04_ROCKET02_ACT = 509;
  public static final int ACT_DYNAMIC04_ROCKET_0200_ACT = 510;
  public static final int ACT_DYNAMIC04_ROCKET_0201_ACT = 511;
  public static final int ACT_DYNAMIC04_ROCKET_0202_ACT = 512;
  /**
   * BIRD00-02 (174-176) close a run that begins at DYNAMICMOTO00 = 165 further down. That run
   * continues with CAR0100-0103 (166-169) and CAR0200-0203 (170-173). Sorting by name scatters
   * these lines, so a line's position in the source says nothing about its value.
   */
  public static final int ACT_DYNAMICBIRD00_ACT = 174;

  public static final int ACT_DYNAMICBIRD01_ACT = 175;
  public static final int ACT_DYNAMICBIRD02_ACT = 176;
  /**
   * In the CAR blocks, the last two digits step the value: CAR0103 is 166 + 3 = 169. CAR0200
   * restarts that inner count but continues the overall sequence at 170.
   */
  public static final int ACT_DYNAMICCAR0100_ACT = 166;
  public static final int ACT_DYNAMICCAR0101_ACT = 167;
  public static final int ACT_DYNAMICCAR0102_ACT = 168;
  public static final int ACT_DYNAMICCAR0103_ACT = 169;
  public static final int ACT_DYNAMICCAR0200_ACT = 170;
  public static final int ACT_DYNAMICCAR0201_ACT = 171;
  public static final int ACT_DYNAMICCAR0202_ACT = 172;
  public static final int ACT_DYNAMICCAR0203_ACT = 173;
  /**
   * FIRE, HAG, PIG and STONE sit together numerically: HAG00 = 320, STONE00-03 = 321-324,
   * FIRE00-02 = 325-327 and PIG00-03 = 328-331. This places them right after OBSTACLE020C (319)
   * and before MEMORYPOINT0200 (332).
   */
  public static final int ACT_DYNAMICFIRE00_ACT = 325;

  public static final int ACT_DYNAMICFIRE01_ACT = 326;
  public static final int ACT_DYNAMICFIRE02_ACT = 327;
  public static final int ACT_DYNAMICHAG00_ACT = 320;
  /**
   * DYNAMICMOTO00 = 165 follows OBSTACLE_020B_ACT (164) and opens the 165-176 run that
   * DYNAMICBIRD02 ends.
   */
  public static final int ACT_DYNAMICMOTO00_ACT = 165;
  public static final int ACT_DYNAMICPIG00_ACT = 328;
  public static final int ACT_DYNAMICPIG01_ACT = 329;
  public static final int ACT_DYNAMICPIG02_ACT = 330;
  public static final int ACT_DYNAMICPIG03_ACT = 331;
  public static final int ACT_DYNAMICSTONE00_ACT = 321;
  public static final int ACT_DYNAMICSTONE01_ACT = 322;
  public static final int ACT_DYNAMICSTONE02_ACT = 323;
  public static final int ACT_DYNAMICSTONE03_ACT = 324;
  /**
   * EATCONTINUE00-01 take 219-220, directly after EATSTARSHINE0B (218). The EATCONTINUESHINE run
   * then fills 221-230, so EATCONTINUESHINE09 is 221 + 9 = 230, just below SMOKE0100 at 231.
   */
  public static final int ACT_EATCONTINUE00_ACT = 219;
  public static final int ACT_EATCONTINUE01_ACT = 220;
  public static final int ACT_EATCONTINUESHINE00_ACT = 221;
  public static final int ACT_EATCONTINUESHINE01_ACT = 222;
  public static final int ACT_EATCONTINUESHINE02_ACT = 223;
  public static final int ACT_EATCONTINUESHINE03_ACT = 224;
  public static final int ACT_EATCONTINUESHINE04_ACT = 225;
  public static final int ACT_EATCONTINUESHINE05_ACT = 226;
  public static final int ACT_EATCONTINUESHINE06_ACT = 227;
  public static final int ACT_EATCONTINUESHINE07_ACT = 228;
  public static final int ACT_EATCONTINUESHINE08_ACT = 229;
  public static final int ACT_EATCONTINUESHINE09_ACT = 230;

  /**
   * EATSTAR00-05 hold 201-206 and follow XCUPSHINE0B (200). EATSTARSHINE then counts from 207
   * through hex digits, so 0A is 207 + 10 = 217 and 0B is 218.
   */
  public static final int ACT_EATSTAR00_ACT = 201;
  public static final int ACT_EATSTAR01_ACT = 202;
  public static final int ACT_EATSTAR02_ACT = 203;
  public static final int ACT_EATSTAR03_ACT = 204;
  public static final int ACT_EATSTAR04_ACT = 205;
  public static final int ACT_EATSTAR05_ACT = 206;
  public static final int ACT_EATSTARSHINE00_ACT = 207;
  public static final int ACT_EATSTARSHINE01_ACT = 208;
  public static final int ACT_EATSTARSHINE02_ACT = 209;
  public static final int ACT_EATSTARSHINE03_ACT = 210;
  public static final int ACT_EATSTARSHINE04_ACT = 211;
  public static final int ACT_EATSTARSHINE05_ACT = 212;
  public static final int ACT_EATSTARSHINE06_ACT = 213;
  public static final int ACT_EATSTARSHINE07_ACT = 214;
  public static final int ACT_EATSTARSHINE08_ACT = 215;
  public static final int ACT_EATSTARSHINE09_ACT = 216;
  public static final int ACT_EATSTARSHINE0A_ACT = 217;
  public static final int ACT_EATSTARSHINE0B_ACT = 218;
  /**
   * The floor-01 series spans 90 to 138 in four sub-runs. FLOOR0100-010D covers 90-103, where the
   * value is 90 plus the hex suffix (010D gives 90 + 13). The others are FLOOR01_0100-0108
   * (104-112), FLOOR01_WALL00-0E (113-127) and the WELT names (128-138).
   */
  public static final int ACT_FLOOR0100_ACT = 90;
  public static final int ACT_FLOOR0101_ACT = 91;
  public static final int ACT_FLOOR0102_ACT = 92;
  public static final int ACT_FLOOR0103_ACT = 93;
  public static final int ACT_FLOOR0104_ACT = 94;
  public static final int ACT_FLOOR0105_ACT = 95;
  public static final int ACT_FLOOR0106_ACT = 96;
  public static final int ACT_FLOOR0107_ACT = 97;
  public static final int ACT_FLOOR0108_ACT = 98;
  public static final int ACT_FLOOR0109_ACT = 99;
  public static final int ACT_FLOOR010A_ACT = 100;
  public static final int ACT_FLOOR010B_ACT = 101;
  public static final int ACT_FLOOR010C_ACT = 102;
  public static final int ACT_FLOOR010D_ACT = 103;
  /**
   * FLOOR01_0100 starts at 104, one past FLOOR010D (103). So ACT_FLOOR0100_ACT (90) and
   * ACT_FLOOR01_0100_ACT (104) differ by a single underscore but name different numbers, and
   * mixing them up still compiles.
   */
  public static final int ACT_FLOOR01_0100_ACT = 104;
  public static final int ACT_FLOOR01_0101_ACT = 105;
  public static final int ACT_FLOOR01_0102_ACT = 106;
  public static final int ACT_FLOOR01_0103_ACT = 107;
  public static final int ACT_FLOOR01_0104_ACT = 108;
  public static final int ACT_FLOOR01_0105_ACT = 109;
  public static final int ACT_FLOOR01_0106_ACT = 110;
  public static final int ACT_FLOOR01_0107_ACT = 111;
  public static final int ACT_FLOOR01_0108_ACT = 112;
  /**
   * WALL00-0E run from 113 to 127, since WALL0E is 113 + 14 = 127. WELT00 picks up at 128.
   */
  public static final int ACT_FLOOR01_WALL00_ACT = 113;
  public static final int ACT_FLOOR01_WALL01_ACT = 114;
  public static final int ACT_FLOOR01_WALL02_ACT = 115;
  public static final int ACT_FLOOR01_WALL03_ACT = 116;
  public static final int ACT_FLOOR01_WALL04_ACT = 117;
  public static final int ACT_FLOOR01_WALL05_ACT = 118;
  public static final int ACT_FLOOR01_WALL06_ACT = 119;
  public static final int ACT_FLOOR01_WALL07_ACT = 120;
  public static final int ACT_FLOOR01_WALL08_ACT = 121;
  public static final int ACT_FLOOR01_WALL09_ACT = 122;
  public static final int ACT_FLOOR01_WALL0A_ACT = 123;
  public static final int ACT_FLOOR01_WALL0B_ACT = 124;
  public static final int ACT_FLOOR01_WALL0C_ACT = 125;
  public static final int ACT_FLOOR01_WALL0D_ACT = 126;
  public static final int ACT_FLOOR01_WALL0E_ACT = 127;
  public static final int ACT_FLOOR01_WELT00_ACT = 128;
  /**
   * WELT0100-0103 (135-138) are declared ahead of WELT01-06 (129-134) because of name sorting,
   * even though they come later numerically. WELT00 at 128 starts the set, and STATICCAR0100 at
   * 139 is the next value after it.
   */
  public static final int ACT_FLOOR01_WELT0100_ACT = 135;
  public static final int ACT_FLOOR01_WELT0101_ACT = 136;
  public static final int ACT_FLOOR01_WELT0102_ACT = 137;
  public static final int ACT_FLOOR01_WELT0103_ACT = 138;
  public static final int ACT_FLOOR01_WELT01_ACT = 129;
  public static final int ACT_FLOOR01_WELT02_ACT = 130;
  public static final int ACT_FLOOR01_WELT03_ACT = 131;
  public static final int ACT_FLOOR01_WELT04_ACT = 132;
  public static final int ACT_FLOOR01_WELT05_ACT = 133;
  public static final int ACT_FLOOR01_WELT06_ACT = 134;
  /**
   * The floor-02 set runs from 248 to 303: FLOOR02_0100-0123 (248-283), FLOOR02_0200-020E
   * (284-298) and FLOOR02_0300-0304 (299-303). The suffix is hexadecimal, so 0123 maps to 248 +
   * 0x23 = 248 + 35 = 283, and 0110 is 248 + 16 = 264, not 258.
   */
  public static final int ACT_FLOOR02_0100_ACT = 248;

  public static final int ACT_FLOOR02_0101_ACT = 249;
  public static final int ACT_FLOOR02_0102_ACT = 250;
  public static final int ACT_FLOOR02_0103_ACT = 251;
  public static final int ACT_FLOOR02_0104_ACT = 252;
  public static final int ACT_FLOOR02_0105_ACT = 253;
  public static final int ACT_FLOOR02_0106_ACT = 254;
  public static final int ACT_FLOOR02_0107_ACT = 255;
  public static final int ACT_FLOOR02_0108_ACT = 256;
  public static final int ACT_FLOOR02_0109_ACT = 257;
  public static final int ACT_FLOOR02_010A_ACT = 258;
  public static final int ACT_FLOOR02_010B_ACT = 259;
  public static final int ACT_FLOOR02_010C_ACT = 260;
  public static final int ACT_FLOOR02_010D_ACT = 261;
  public static final int ACT_FLOOR02_010E_ACT = 262;
  public static final int ACT_FLOOR02_010F_ACT = 263;
  public static final int ACT_FLOOR02_0110_ACT = 264;
  public static final int ACT_FLOOR02_0111_ACT = 265;
  public static final int ACT_FLOOR02_0112_ACT = 266;
  public static final int ACT_FLOOR02_0113_ACT = 267;
  public static final int ACT_FLOOR02_0114_ACT = 268;
  public static final int ACT_FLOOR02_0115_ACT = 269;
  public static final int ACT_FLOOR02_0116_ACT = 270;
  public static final int ACT_FLOOR02_0117_ACT = 271;
  public static final int ACT_FLOOR02_0118_ACT = 272;
  public static final int ACT_FLOOR02_0119_ACT = 273;
  public static final int ACT_FLOOR02_011A_ACT = 274;
  public static final int ACT_FLOOR02_011B_ACT = 275;
  public static final int ACT_FLOOR02_011C_ACT = 276;

  public static final int ACT_FLOOR02_011D_ACT = 277;
  public static final int ACT_FLOOR02_011E_ACT = 278;
  public static final int ACT_FLOOR02_011F_ACT = 279;
  public static final int ACT_FLOOR02_0120_ACT = 280;
  public static final int ACT_FLOOR02_0121_ACT = 281;
  public static final int ACT_FLOOR02_0122_ACT = 282;
  public static final int ACT_FLOOR02_0123_ACT = 283;
  /**
   * FLOOR02_0200 continues the count at 284 rather than restarting. Its value is 284 plus the last
   * two hex digits, so 020E gives 284 + 14 = 298.
   */
  public static final int ACT_FLOOR02_0200_ACT = 284;
  public static final int ACT_FLOOR02_0201_ACT = 285;
  public static final int ACT_FLOOR02_0202_ACT = 286;
  public static final int ACT_FLOOR02_0203_ACT = 287;
  public static final int ACT_FLOOR02_0204_ACT = 288;
  public static final int ACT_FLOOR02_0205_ACT = 289;
  public static final int ACT_FLOOR02_0206_ACT = 290;
  public static final int ACT_FLOOR02_0207_ACT = 291;
  public static final int ACT_FLOOR02_0208_ACT = 292;
  public static final int ACT_FLOOR02_0209_ACT = 293;
  public static final int ACT_FLOOR02_020A_ACT = 294;
  public static final int ACT_FLOOR02_020B_ACT = 295;
  public static final int ACT_FLOOR02_020C_ACT = 296;
  public static final int ACT_FLOOR02_020D_ACT = 297;
  public static final int ACT_FLOOR02_020E_ACT = 298;

  /**
   * FLOOR02_0300-0304 close the floor-02 block at 299-303. STATICCAR0200 (304) is the next value
   * in numeric order.
   */
  public static final int ACT_FLOOR02_0300_ACT = 299;
  public static final int ACT_FLOOR02_0301_ACT = 300;
  public static final int ACT_FLOOR02_0302_ACT = 301;
  public static final int ACT_FLOOR02_0303_ACT = 302;
  public static final int ACT_FLOOR02_0304_ACT = 303;
  /**
   * FLOOR0300-0335 occupy 336-389, computed as 336 plus the hex suffix. For example, 031F is 336 +
   * 31 = 367 and 0335 is 336 + 53 = 389.
   */
  public static final int ACT_FLOOR0300_ACT = 336;
  public static final int ACT_FLOOR0301_ACT = 337;
  public static final int ACT_FLOOR0302_ACT = 338;
  public static final int ACT_FLOOR0303_ACT = 339;
  public static final int ACT_FLOOR0304_ACT = 340;
  public static final int ACT_FLOOR0305_ACT = 341;
  public static final int ACT_FLOOR0306_ACT = 342;
  public static final int ACT_FLOOR0307_ACT = 343;
  public static final int ACT_FLOOR0308_ACT = 344;
  public static final int ACT_FLOOR0309_ACT = 345;
  public static final int ACT_FLOOR030A_ACT = 346;
  public static final int ACT_FLOOR030B_ACT = 347;
  public static final int ACT_FLOOR030C_ACT = 348;
  public static final int ACT_FLOOR030D_ACT = 349;
  public static final int ACT_FLOOR030E_ACT = 350;
  public static final int ACT_FLOOR030F_ACT = 351;
  public static final int ACT_FLOOR0310_ACT = 352;
  public static final int ACT_FLOOR0311_ACT = 353;
  public static final int ACT_FLOOR0312_ACT = 354;
  public static final int ACT_FLOOR0313_ACT = 355;
  public static final int ACT_FLOOR0314_ACT = 356;
  public static final int ACT_FLOOR0315_ACT = 357;
  public static final int ACT_FLOOR0316_ACT = 358;
  public static final int ACT_FLOOR0317_ACT = 359;
  public static final int ACT_FLOOR0318_ACT = 360;
  public static final int ACT_FLOOR0319_ACT = 361;
  public static final int ACT_FLOOR031A_ACT = 362;
  public static final int ACT_FLOOR031B_ACT = 363;
  public static final int ACT_FLOOR031C_ACT = 364;
  public static final int ACT_FLOOR031D_ACT = 365;

  public static final int ACT_FLOOR031E_ACT = 366;
  public static final int ACT_FLOOR031F_ACT = 367;
  public static final int ACT_FLOOR0320_ACT = 368;
  public static final int ACT_FLOOR0321_ACT = 369;
  public static final int ACT_FLOOR0322_ACT = 370;
  public static final int ACT_FLOOR0323_ACT = 371;
  public static final int ACT_FLOOR0324_ACT = 372;
  public static final int ACT_FLOOR0325_ACT = 373;
  public static final int ACT_FLOOR0326_ACT = 374;
  public static final int ACT_FLOOR0327_ACT = 375;
  public static final int ACT_FLOOR0328_ACT = 376;
  public static final int ACT_FLOOR0329_ACT = 377;
  public static final int ACT_FLOOR032A_ACT = 378;
  public static final int ACT_FLOOR032B_ACT = 379;
  public static final int ACT_FLOOR032C_ACT = 380;
  public static final int ACT_FLOOR032D_ACT = 381;
  public static final int ACT_FLOOR032E_ACT = 382;
  public static final int ACT_FLOOR032F_ACT = 383;
  public static final int ACT_FLOOR0330_ACT = 384;

  public static final int ACT_FLOOR0331_ACT = 385;
  public static final int ACT_FLOOR0332_ACT = 386;
  public static final int ACT_FLOOR0333_ACT = 387;
  public static final int ACT_FLOOR0334_ACT = 388;
  public static final int ACT_FLOOR0335_ACT = 389;
  /**
   * FLOOR03_0100-010C continue at 390-402, and FLOOR03_0200-0204 at 403-407. STATICCAR0300 follows
   * numerically with 408.
   */
  public static final int ACT_FLOOR03_0100_ACT = 390;
  public static final int ACT_FLOOR03_0101_ACT = 391;
  public static final int ACT_FLOOR03_0102_ACT = 392;
  public static final int ACT_FLOOR03_0103_ACT = 393;
  public static final int ACT_FLOOR03_0104_ACT = 394;
  public static final int ACT_FLOOR03_0105_ACT = 395;
  public static final int ACT_FLOOR03_0106_ACT = 396;
  public static final int ACT_FLOOR03_0107_ACT = 397;
  public static final int ACT_FLOOR03_0108_ACT = 398;
  public static final int ACT_FLOOR03_0109_ACT = 399;
  public static final int ACT_FLOOR03_010A_ACT = 400;
  public static final int ACT_FLOOR03_010B_ACT = 401;
  public static final int ACT_FLOOR03_010C_ACT = 402;
  public static final int ACT_FLOOR03_0200_ACT = 403;
  public static final int ACT_FLOOR03_0201_ACT = 404;
  public static final int ACT_FLOOR03_0202_ACT = 405;

  public static final int ACT_FLOOR03_0203_ACT = 406;
  public static final int ACT_FLOOR03_0204_ACT = 407;
  /**
   * FLOOR0400-0415 occupy 431-452, since 0415 is 431 + 0x15 = 452. The run begins right after
   * MEMORYPOINT03_M00 at 430.
   */
  public static final int ACT_FLOOR0400_ACT = 431;
  public static final int ACT_FLOOR0401_ACT = 432;
  public static final int ACT_FLOOR0402_ACT = 433;
  public static final int ACT_FLOOR0403_ACT = 434;
  public static final int ACT_FLOOR0404_ACT = 435;
  public static final int ACT_FLOOR0405_ACT = 436;
  public static final int ACT_FLOOR0406_ACT = 437;
  public static final int ACT_FLOOR0407_ACT = 438;
  public static final int ACT_FLOOR0408_ACT = 439;
  public static final int ACT_FLOOR0409_ACT = 440;
  public static final int ACT_FLOOR040A_ACT = 441;
  public static final int ACT_FLOOR040B_ACT = 442;
  public static final int ACT_FLOOR040C_ACT = 443;
  public static final int ACT_FLOOR040D_ACT = 444;
  public static final int ACT_FLOOR040E_ACT = 445;
  public static final int ACT_FLOOR040F_ACT = 446;

  public static final int ACT_FLOOR0410_ACT = 447;
  public static final int ACT_FLOOR0411_ACT = 448;
  public static final int ACT_FLOOR0412_ACT = 449;
  public static final int ACT_FLOOR0413_ACT = 450;
  public static final int ACT_FLOOR0414_ACT = 451;
  public static final int ACT_FLOOR0415_ACT = 452;
  /**
   * FLOOR04_0200-0213 take 453-472, so 020A is 453 + 10 = 463 and 0213 is 453 + 19 = 472.
   * FLOOR04_0300-0302 (473-475) and FLOOR04_0400-0401 (476-477) follow, ending just before
   * MEMORYPOINT04_B00 at 478.
   */
  public static final int ACT_FLOOR04_0200_ACT = 453;
  public static final int ACT_FLOOR04_0201_ACT = 454;
  public static final int ACT_FLOOR04_0202_ACT = 455;
  public static final int ACT_FLOOR04_0203_ACT = 456;
  public static final int ACT_FLOOR04_0204_ACT = 457;
  public static final int ACT_FLOOR04_0205_ACT = 458;
  public static final int ACT_FLOOR04_0206_ACT = 459;
  public static final int ACT_FLOOR04_0207_ACT = 460;
  public static final int ACT_FLOOR04_0208_ACT = 461;
  public static final int ACT_FLOOR04_0209_ACT = 462;
  public static final int ACT_FLOOR04_020A_ACT = 463;

  public static final int ACT_FLOOR04_020B_ACT = 464;
  public static final int ACT_FLOOR04_020C_ACT = 465;
  public static final int ACT_FLOOR04_020D_ACT = 466;
  public static final int ACT_FLOOR04_020E_ACT = 467;
  public static final int ACT_FLOOR04_020F_ACT = 468;
  public static final int ACT_FLOOR04_0210_ACT = 469;
  public static final int ACT_FLOOR04_0211_ACT = 470;
  public static final int ACT_FLOOR04_0212_ACT = 471;
  public static final int ACT_FLOOR04_0213_ACT = 472;
  public static final int ACT_FLOOR04_0300_ACT = 473;
  public static final int ACT_FLOOR04_0301_ACT = 474;
  public static final int ACT_FLOOR04_0302_ACT = 475;
  public static final int ACT_FLOOR04_0400_ACT = 476;
  public static final int ACT_FLOOR04_0401_ACT = 477;
  /**
   * In numeric order the game-info names run GAME_INF00-06 (609-615), GAMEINF_SCORELEVEL00-08
   * (616-624) and GAMEINF_LV00-01 (625-626). GAMEINF_ sorts before GAME_INF, so the later numbers
   * are declared first. The two prefixes differ only by one underscore and are easy to swap by
   * mistake.
   */
  public static final int ACT_GAMEINF_LV00_ACT = 625;

  public static final int ACT_GAMEINF_LV01_ACT = 626;
  public static final int ACT_GAMEINF_SCORELEVEL00_ACT = 616;
  public static final int ACT_GAMEINF_SCORELEVEL01_ACT = 617;
  public static final int ACT_GAMEINF_SCORELEVEL02_ACT = 618;
  public static final int ACT_GAMEINF_SCORELEVEL03_ACT = 619;
  public static final int ACT_GAMEINF_SCORELEVEL04_ACT = 620;
  public static final int ACT_GAMEINF_SCORELEVEL05_ACT = 621;
  public static final int ACT_GAMEINF_SCORELEVEL06_ACT = 622;
  public static final int ACT_GAMEINF_SCORELEVEL07_ACT = 623;
  public static final int ACT_GAMEINF_SCORELEVEL08_ACT = 624;
  public static final int ACT_GAME_INF00_ACT = 609;
  public static final int ACT_GAME_INF01_ACT = 610;
  public static final int ACT_GAME_INF02_ACT = 611;
  public static final int ACT_GAME_INF03_ACT = 612;
  public static final int ACT_GAME_INF04_ACT = 613;
  public static final int ACT_GAME_INF05_ACT = 614;
  public static final int ACT_GAME_INF06_ACT = 615;
  /**
   * HELP_BIG00 is 514, right after DYNAMIC04_BALL00 (513). HELP_TIP00-03 fill 515-518, before
   * MENU_MAIN00 at 519.
   */
  public static final int ACT_HELP_BIG00_ACT = 514;
  public static final int ACT_HELP_TIP00_ACT = 515;
  public static final int ACT_HELP_TIP01_ACT = 516;
  public static final int ACT_HELP_TIP02_ACT = 517;
  public static final int ACT_HELP_TIP03_ACT = 518;

  /**
   * MEMORYPOINT constants are spread over four separate ranges: 00-03 at 177-180, 0200-0203 at
   * 332-335, 03_B00/E00/G00/M00 at 427-430, and 04_B00/E00/M00 at 478-480. Name sorting puts the
   * plain 02 and 03 entries (179, 180) below the 0200 entries.
   */
  public static final int ACT_MEMORYPOINT00_ACT = 177;
  public static final int ACT_MEMORYPOINT01_ACT = 178;
  public static final int ACT_MEMORYPOINT0200_ACT = 332;
  public static final int ACT_MEMORYPOINT0201_ACT = 333;
  public static final int ACT_MEMORYPOINT0202_ACT = 334;
  public static final int ACT_MEMORYPOINT0203_ACT = 335;
  public static final int ACT_MEMORYPOINT02_ACT = 179;
  public static final int ACT_MEMORYPOINT03_ACT = 180;
  /**
   * In the 03 set, the letters B, E, G and M take 427, 428, 429 and 430 in that alphabetical
   * order. The 04 set has no G name, so its B, E and M take three consecutive values, 478-480.
   */
  public static final int ACT_MEMORYPOINT03_B00_ACT = 427;
  public static final int ACT_MEMORYPOINT03_E00_ACT = 428;
  public static final int ACT_MEMORYPOINT03_G00_ACT = 429;
  public static final int ACT_MEMORYPOINT03_M00_ACT = 430;
  public static final int ACT_MEMORYPOINT04_B00_ACT = 478;
  public static final int ACT_MEMORYPOINT04_E00_ACT = 479;
  public static final int ACT_MEMORYPOINT04_M00_ACT = 480;
  /**
   * MENU_BLACK00 stands alone at 608, between MENU_PAUSE0E (607) and GAME_INF00 (609).
   * COMINGSOON00-01 sit at 559-560, between SELWORLD_LOGO305 (558) and SELSTAGE00 (561).
   */
  public static final int ACT_MENU_BLACK00_ACT = 608;
  public static final int ACT_MENU_COMINGSOON00_ACT = 559;
  public static final int ACT_MENU_COMINGSOON01_ACT = 560;
  /**
   * MENU_MAIN00-08 take 519-527, and SELWORLD00 follows at 528.
   */
  public static final int ACT_MENU_MAIN00_ACT = 519;
  public static final int ACT_MENU_MAIN01_ACT = 520;
  public static final int ACT_MENU_MAIN02_ACT = 521;

  public static final int ACT_MENU_MAIN03_ACT = 522;
  public static final int ACT_MENU_MAIN04_ACT = 523;
  public static final int ACT_MENU_MAIN05_ACT = 524;
  public static final int ACT_MENU_MAIN06_ACT = 525;
  public static final int ACT_MENU_MAIN07_ACT = 526;
  public static final int ACT_MENU_MAIN08_ACT = 527;
  /**
   * MENU_PAUSE00-0E span 593-607, since 0E is 14 and 593 + 14 = 607. The run sits directly after
   * SELNUM0B at 592.
   */
  public static final int ACT_MENU_PAUSE00_ACT = 593;
  public static final int ACT_MENU_PAUSE01_ACT = 594;
  public static final int ACT_MENU_PAUSE02_ACT = 595;
  public static final int ACT_MENU_PAUSE03_ACT = 596;
  public static final int ACT_MENU_PAUSE04_ACT = 597;
  public static final int ACT_MENU_PAUSE05_ACT = 598;
  public static final int ACT_MENU_PAUSE06_ACT = 599;
  public static final int ACT_MENU_PAUSE07_ACT = 600;
  public static final int ACT_MENU_PAUSE08_ACT = 601;
  public static final int ACT_MENU_PAUSE09_ACT = 602;
  public static final int ACT_MENU_PAUSE0A_ACT = 603;
  public static final int ACT_MENU_PAUSE0B_ACT = 604;
  public static final int ACT_MENU_PAUSE0C_ACT = 605;
  public static final int ACT_MENU_PAUSE0D_ACT = 606;
  public static final int ACT_MENU_PAUSE0E_ACT = 607;
  /**
   * MENU_RATE00-04 take 713-717, the last values below the ACT_CHAR_ block at 718.
   */
  public static final int ACT_MENU_RATE00_ACT = 713;
  public static final int ACT_MENU_RATE01_ACT = 714;
  public static final int ACT_MENU_RATE02_ACT = 715;

  public static final int ACT_MENU_RATE03_ACT = 716;
  public static final int ACT_MENU_RATE04_ACT = 717;
  /**
   * RESSTARSHINE00-09 fill 668-677, right after MENU_RESULT0201 (667) and just below MENU_UNLOCK00
   * (678).
   */
  public static final int ACT_MENU_RESSTARSHINE00_ACT = 668;
  public static final int ACT_MENU_RESSTARSHINE01_ACT = 669;
  public static final int ACT_MENU_RESSTARSHINE02_ACT = 670;
  public static final int ACT_MENU_RESSTARSHINE03_ACT = 671;
  public static final int ACT_MENU_RESSTARSHINE04_ACT = 672;
  public static final int ACT_MENU_RESSTARSHINE05_ACT = 673;
  public static final int ACT_MENU_RESSTARSHINE06_ACT = 674;
  public static final int ACT_MENU_RESSTARSHINE07_ACT = 675;
  public static final int ACT_MENU_RESSTARSHINE08_ACT = 676;
  public static final int ACT_MENU_RESSTARSHINE09_ACT = 677;
  /**
   * MENU_RESULT00-20 take 633-665 with a hex suffix (20 is 32, and 633 + 32 = 665).
   * MENU_RESULT0200-0201 are a separate pair at 666-667. So MENU_RESULT02_ACT (635) and
   * MENU_RESULT0200_ACT (666) differ only by two trailing digits, and a slip between them compiles
   * and yields a value 31 away.
   */
  public static final int ACT_MENU_RESULT00_ACT = 633;
  public static final int ACT_MENU_RESULT01_ACT = 634;
  public static final int ACT_MENU_RESULT0200_ACT = 666;
  public static final int ACT_MENU_RESULT0201_ACT = 667;
  public static final int ACT_MENU_RESULT02_ACT = 635;

  public static final int ACT_MENU_RESULT03_ACT = 636;
  public static final int ACT_MENU_RESULT04_ACT = 637;
  public static final int ACT_MENU_RESULT05_ACT = 638;
  public static final int ACT_MENU_RESULT06_ACT = 639;
  public static final int ACT_MENU_RESULT07_ACT = 640;
  public static final int ACT_MENU_RESULT08_ACT = 641;
  public static final int ACT_MENU_RESULT09_ACT = 642;
  public static final int ACT_MENU_RESULT0A_ACT = 643;
  public static final int ACT_MENU_RESULT0B_ACT = 644;
  public static final int ACT_MENU_RESULT0C_ACT = 645;
  public static final int ACT_MENU_RESULT0D_ACT = 646;
  public static final int ACT_MENU_RESULT0E_ACT = 647;
  public static final int ACT_MENU_RESULT0F_ACT = 648;
  /**
   * RESULT10 is 633 + 16 = 649, not 643; 643 belongs to RESULT0A.
   */
  public static final int ACT_MENU_RESULT10_ACT = 649;
  public static final int ACT_MENU_RESULT11_ACT = 650;
  public static final int ACT_MENU_RESULT12_ACT = 651;
  public static final int ACT_MENU_RESULT13_ACT = 652;
  public static final int ACT_MENU_RESULT14_ACT = 653;
  public static final int ACT_MENU_RESULT15_ACT = 654;
  public static final int ACT_MENU_RESULT16_ACT = 655;
  public static final int ACT_MENU_RESULT17_ACT = 656;

  public static final int ACT_MENU_RESULT18_ACT = 657;
  public static final int ACT_MENU_RESULT19_ACT = 658;
  public static final int ACT_MENU_RESULT1A_ACT = 659;
  public static final int ACT_MENU_RESULT1B_ACT = 660;
  public static final int ACT_MENU_RESULT1C_ACT = 661;
  public static final int ACT_MENU_RESULT1D_ACT = 662;
  public static final int ACT_MENU_RESULT1E_ACT = 663;
  public static final int ACT_MENU_RESULT1F_ACT = 664;
  public static final int ACT_MENU_RESULT20_ACT = 665;
  /**
   * SELECT0200-0202 hold 578-580, right after SELSTAGENEW00 (577). SELNUM00-0B then fill 581-592,
   * with SELNUM0B at 581 + 11.
   */
  public static final int ACT_MENU_SELECT0200_ACT = 578;
  public static final int ACT_MENU_SELECT0201_ACT = 579;
  public static final int ACT_MENU_SELECT0202_ACT = 580;
  public static final int ACT_MENU_SELNUM00_ACT = 581;
  public static final int ACT_MENU_SELNUM01_ACT = 582;
  public static final int ACT_MENU_SELNUM02_ACT = 583;
  public static final int ACT_MENU_SELNUM03_ACT = 584;
  public static final int ACT_MENU_SELNUM04_ACT = 585;
  public static final int ACT_MENU_SELNUM05_ACT = 586;
  public static final int ACT_MENU_SELNUM06_ACT = 587;
  public static final int ACT_MENU_SELNUM07_ACT = 588;
  public static final int ACT_MENU_SELNUM08_ACT = 589;
  public static final int ACT_MENU_SELNUM09_ACT = 590;
  public static final int ACT_MENU_SELNUM0A_ACT = 591;

  public static final int ACT_MENU_SELNUM0B_ACT = 592;
  /**
   * MENU_SELSTAGE00-0F occupy 561-576 (0F is 15), and SELSTAGENEW00 takes the single next value,
   * 577.
   */
  public static final int ACT_MENU_SELSTAGE00_ACT = 561;
  public static final int ACT_MENU_SELSTAGE01_ACT = 562;
  public static final int ACT_MENU_SELSTAGE02_ACT = 563;
  public static final int ACT_MENU_SELSTAGE03_ACT = 564;
  public static final int ACT_MENU_SELSTAGE04_ACT = 565;
  public static final int ACT_MENU_SELSTAGE05_ACT = 566;
  public static final int ACT_MENU_SELSTAGE06_ACT = 567;
  public static final int ACT_MENU_SELSTAGE07_ACT = 568;
  public static final int ACT_MENU_SELSTAGE08_ACT = 569;
  public static final int ACT_MENU_SELSTAGE09_ACT = 570;
  public static final int ACT_MENU_SELSTAGE0A_ACT = 571;
  public static final int ACT_MENU_SELSTAGE0B_ACT = 572;
  public static final int ACT_MENU_SELSTAGE0C_ACT = 573;
  public static final int ACT_MENU_SELSTAGE0D_ACT = 574;
  public static final int ACT_MENU_SELSTAGE0E_ACT = 575;
  public static final int ACT_MENU_SELSTAGE0F_ACT = 576;
  public static final int ACT_MENU_SELSTAGENEW00_ACT = 577;
  /**
   * SELWORLD00-14 take 528-548, since 0x14 is 20 and 528 + 20 = 548. The logo names continue from
   * 549: LOGO00-02 at 549-551, LOGO200 at 552 and LOGO300-305 at 553-558.
   */
  public static final int ACT_MENU_SELWORLD00_ACT = 528;
  public static final int ACT_MENU_SELWORLD01_ACT = 529;
  public static final int ACT_MENU_SELWORLD02_ACT = 530;
  public static final int ACT_MENU_SELWORLD03_ACT = 531;
  public static final int ACT_MENU_SELWORLD04_ACT = 532;
  public static final int ACT_MENU_SELWORLD05_ACT = 533;
  public static final int ACT_MENU_SELWORLD06_ACT = 534;

  public static final int ACT_MENU_SELWORLD07_ACT = 535;
  public static final int ACT_MENU_SELWORLD08_ACT = 536;
  public static final int ACT_MENU_SELWORLD09_ACT = 537;
  public static final int ACT_MENU_SELWORLD0A_ACT = 538;
  public static final int ACT_MENU_SELWORLD0B_ACT = 539;
  public static final int ACT_MENU_SELWORLD0C_ACT = 540;
  public static final int ACT_MENU_SELWORLD0D_ACT = 541;
  public static final int ACT_MENU_SELWORLD0E_ACT = 542;
  public static final int ACT_MENU_SELWORLD0F_ACT = 543;
  public static final int ACT_MENU_SELWORLD10_ACT = 544;
  public static final int ACT_MENU_SELWORLD11_ACT = 545;
  public static final int ACT_MENU_SELWORLD12_ACT = 546;
  public static final int ACT_MENU_SELWORLD13_ACT = 547;
  public static final int ACT_MENU_SELWORLD14_ACT = 548;
  public static final int ACT_MENU_SELWORLD_LOGO00_ACT = 549;
  public static final int ACT_MENU_SELWORLD_LOGO01_ACT = 550;
  public static final int ACT_MENU_SELWORLD_LOGO02_ACT = 551;
  /**
   * LOGO200 is a single value, 552, between LOGO02 (551) and LOGO300 (553). No LOGO1 name is
   * declared, so the 200 and 300 names are not offsets from a LOGO1 base.
   */
  public static final int ACT_MENU_SELWORLD_LOGO200_ACT = 552;
  public static final int ACT_MENU_SELWORLD_LOGO300_ACT = 553;
  public static final int ACT_MENU_SELWORLD_LOGO301_ACT = 554;
  public static final int ACT_MENU_SELWORLD_LOGO302_ACT = 555;
  public static final int ACT_MENU_SELWORLD_LOGO303_ACT = 556;
  public static final int ACT_MENU_SELWORLD_LOGO304_ACT = 557;
  public static final int ACT_MENU_SELWORLD_LOGO305_ACT = 558;

  /**
   * The unlock names run from 678 to 712: UNLOCK00-06 (678-684), UNLOCK0200-0204 (685-689),
   * UNLOCKBOOM00-0E (690-704) and UNLOCKCHIP00-07 (705-712).
   */
  public static final int ACT_MENU_UNLOCK00_ACT = 678;
  public static final int ACT_MENU_UNLOCK01_ACT = 679;
  public static final int ACT_MENU_UNLOCK02_ACT = 680;
  public static final int ACT_MENU_UNLOCK03_ACT = 681;
  public static final int ACT_MENU_UNLOCK04_ACT = 682;
  public static final int ACT_MENU_UNLOCK05_ACT = 683;
  public static final int ACT_MENU_UNLOCK06_ACT = 684;
  public static final int ACT_MENU_UNLOCK0200_ACT = 685;
  public static final int ACT_MENU_UNLOCK0201_ACT = 686;
  public static final int ACT_MENU_UNLOCK0202_ACT = 687;
  public static final int ACT_MENU_UNLOCK0203_ACT = 688;
  public static final int ACT_MENU_UNLOCK0204_ACT = 689;
  /**
   * UNLOCKBOOM0E is 690 + 14 = 704, and UNLOCKCHIP00 continues at 705.
   */
  public static final int ACT_MENU_UNLOCKBOOM00_ACT = 690;
  public static final int ACT_MENU_UNLOCKBOOM01_ACT = 691;
  public static final int ACT_MENU_UNLOCKBOOM02_ACT = 692;
  public static final int ACT_MENU_UNLOCKBOOM03_ACT = 693;
  public static final int ACT_MENU_UNLOCKBOOM04_ACT = 694;

  public static final int ACT_MENU_UNLOCKBOOM05_ACT = 695;
  public static final int ACT_MENU_UNLOCKBOOM06_ACT = 696;
  public static final int ACT_MENU_UNLOCKBOOM07_ACT = 697;
  public static final int ACT_MENU_UNLOCKBOOM08_ACT = 698;
  public static final int ACT_MENU_UNLOCKBOOM09_ACT = 699;
  public static final int ACT_MENU_UNLOCKBOOM0A_ACT = 700;
  public static final int ACT_MENU_UNLOCKBOOM0B_ACT = 701;
  public static final int ACT_MENU_UNLOCKBOOM0C_ACT = 702;
  public static final int ACT_MENU_UNLOCKBOOM0D_ACT = 703;
  public static final int ACT_MENU_UNLOCKBOOM0E_ACT = 704;
  public static final int ACT_MENU_UNLOCKCHIP00_ACT = 705;
  public static final int ACT_MENU_UNLOCKCHIP01_ACT = 706;
  public static final int ACT_MENU_UNLOCKCHIP02_ACT = 707;
  public static final int ACT_MENU_UNLOCKCHIP03_ACT = 708;
  public static final int ACT_MENU_UNLOCKCHIP04_ACT = 709;

  public static final int ACT_MENU_UNLOCKCHIP05_ACT = 710;
  public static final int ACT_MENU_UNLOCKCHIP06_ACT = 711;
  public static final int ACT_MENU_UNLOCKCHIP07_ACT = 712;
  /**
   * OBSTACLE constants come in several separate runs: OBSTACLE00-08 at 142-150, OBSTACLE_0100-0101
   * at 151-152, OBSTACLE_0200-020B at 153-164, OBSTACLE0200-020C at 307-319, OBSTACLE0300-0309 at
   * 411-420 and OBSTACLE0400-040D at 481-494. As a result, OBSTACLE_0200 is 153 while OBSTACLE0200
   * is 307.
   */
  public static final int ACT_OBSTACLE00_ACT = 142;
  public static final int ACT_OBSTACLE01_ACT = 143;
  public static final int ACT_OBSTACLE0200_ACT = 307;
  public static final int ACT_OBSTACLE0201_ACT = 308;
  public static final int ACT_OBSTACLE0202_ACT = 309;
  public static final int ACT_OBSTACLE0203_ACT = 310;

  public static final int ACT_OBSTACLE0204_ACT = 311;
  public static final int ACT_OBSTACLE0205_ACT = 312;
  public static final int ACT_OBSTACLE0206_ACT = 313;
  public static final int ACT_OBSTACLE0207_ACT = 314;
  public static final int ACT_OBSTACLE0208_ACT = 315;
  public static final int ACT_OBSTACLE0209_ACT = 316;
  public static final int ACT_OBSTACLE020A_ACT = 317;
  public static final int ACT_OBSTACLE020B_ACT = 318;
  public static final int ACT_OBSTACLE020C_ACT = 319;
  /**
   * OBSTACLE02 (144) is declared after OBSTACLE020C (319) only because of name sorting. In the
   * same way, OBSTACLE03 (145) comes after OBSTACLE0309, and OBSTACLE04 (146) after OBSTACLE040D.
   */
  public static final int ACT_OBSTACLE02_ACT = 144;
  public static final int ACT_OBSTACLE0300_ACT = 411;
  public static final int ACT_OBSTACLE0301_ACT = 412;
  public static final int ACT_OBSTACLE0302_ACT = 413;
  public static final int ACT_OBSTACLE0303_ACT = 414;
  public static final int ACT_OBSTACLE0304_ACT = 415;
  public static final int ACT_OBSTACLE0305_ACT = 416;
  public static final int ACT_OBSTACLE0306_ACT = 417;
  public static final int ACT_OBSTACLE0307_ACT = 418;
  public static final int ACT_OBSTACLE0308_ACT = 419;
  public static final int ACT_OBSTACLE0309_ACT = 420;
  public static final int ACT_OBSTACLE03_ACT = 145;
  /**
   * OBSTACLE03_TREE00-05 occupy 421-426, following OBSTACLE0309 (420) and preceding
   * MEMORYPOINT03_B00 (427).
   */
  public static final int ACT_OBSTACLE03_TREE00_ACT = 421;
  public static final int ACT_OBSTACLE03_TREE01_ACT = 422;
  public static final int ACT_OBSTACLE03_TREE02_ACT = 423;
  public static final int ACT_OBSTACLE03_TREE03_ACT = 424;
  public static final int ACT_OBSTACLE03_TREE04_ACT = 425;
  public static final int ACT_OBSTACLE03_TREE05_ACT = 426;

  public static final int ACT_OBSTACLE0400_ACT = 481;
  public static final int ACT_OBSTACLE0401_ACT = 482;
  public static final int ACT_OBSTACLE0402_ACT = 483;
  public static final int ACT_OBSTACLE0403_ACT = 484;
  public static final int ACT_OBSTACLE0404_ACT = 485;
  public static final int ACT_OBSTACLE0405_ACT = 486;
  public static final int ACT_OBSTACLE0406_ACT = 487;
  public static final int ACT_OBSTACLE0407_ACT = 488;
  public static final int ACT_OBSTACLE0408_ACT = 489;
  public static final int ACT_OBSTACLE0409_ACT = 490;
  public static final int ACT_OBSTACLE040A_ACT = 491;
  public static final int ACT_OBSTACLE040B_ACT = 492;
  public static final int ACT_OBSTACLE040C_ACT = 493;
  public static final int ACT_OBSTACLE040D_ACT = 494;
  public static final int ACT_OBSTACLE04_ACT = 146;
  public static final int ACT_OBSTACLE05_ACT = 147;
  public static final int ACT_OBSTACLE06_ACT = 148;
  public static final int ACT_OBSTACLE07_ACT = 149;

  public static final int ACT_OBSTACLE08_ACT = 150;
  public static final int ACT_OBSTACLE_0100_ACT = 151;
  public static final int ACT_OBSTACLE_0101_ACT = 152;
  public static final int ACT_OBSTACLE_0200_ACT = 153;
  public static final int ACT_OBSTACLE_0201_ACT = 154;
  public static final int ACT_OBSTACLE_0202_ACT = 155;
  public static final int ACT_OBSTACLE_0203_ACT = 156;
  public static final int ACT_OBSTACLE_0204_ACT = 157;
  public static final int ACT_OBSTACLE_0205_ACT = 158;
  public static final int ACT_OBSTACLE_0206_ACT = 159;
  public static final int ACT_OBSTACLE_0207_ACT = 160;
  public static final int ACT_OBSTACLE_0208_ACT = 161;
  public static final int ACT_OBSTACLE_0209_ACT = 162;
  public static final int ACT_OBSTACLE_020A_ACT = 163;
  public static final int ACT_OBSTACLE_020B_ACT = 164;
  /**
   * ACT_PLAY00_ACT is 0, the smallest value here. PLAY00-2F fill 0-47, so each value equals its
   * hex suffix; for example, PLAY1F is 31 and PLAY2F is 47.
   */
  public static final int ACT_PLAY00_ACT = 0;
  public static final int ACT_PLAY01_ACT = 1;
  public static final int ACT_PLAY02_ACT = 2;
  public static final int ACT_PLAY03_ACT = 3;
  public static final int ACT_PLAY04_ACT = 4;
  public static final int ACT_PLAY05_ACT = 5;
  public static final int ACT_PLAY06_ACT = 6;
  public static final int ACT_PLAY07_ACT = 7;

  public static final int ACT_PLAY08_ACT = 8;
  public static final int ACT_PLAY09_ACT = 9;
  public static final int ACT_PLAY0A_ACT = 10;
  public static final int ACT_PLAY0B_ACT = 11;
  public static final int ACT_PLAY0C_ACT = 12;
  public static final int ACT_PLAY0D_ACT = 13;
  public static final int ACT_PLAY0E_ACT = 14;
  public static final int ACT_PLAY0F_ACT = 15;
  public static final int ACT_PLAY10_ACT = 16;
  public static final int ACT_PLAY11_ACT = 17;
  public static final int ACT_PLAY12_ACT = 18;
  public static final int ACT_PLAY13_ACT = 19;
  public static final int ACT_PLAY14_ACT = 20;
  public static final int ACT_PLAY15_ACT = 21;
  public static final int ACT_PLAY16_ACT = 22;
  public static final int ACT_PLAY17_ACT = 23;
  public static final int ACT_PLAY18_ACT = 24;
  public static final int ACT_PLAY19_ACT = 25;
  public static final int ACT_PLAY1A_ACT = 26;
  public static final int ACT_PLAY1B_ACT = 27;
  public static final int ACT_PLAY1C_ACT = 28;
  public static final int ACT_PLAY1D_ACT = 29;
  public static final int ACT_PLAY1E_ACT = 30;
  public static final int ACT_PLAY1F_ACT = 31;
  public static final int ACT_PLAY20_ACT = 32;

  public static final int ACT_PLAY21_ACT = 33;
  public static final int ACT_PLAY22_ACT = 34;
  public static final int ACT_PLAY23_ACT = 35;
  public static final int ACT_PLAY24_ACT = 36;
  public static final int ACT_PLAY25_ACT = 37;
  public static final int ACT_PLAY26_ACT = 38;
  public static final int ACT_PLAY27_ACT = 39;
  public static final int ACT_PLAY28_ACT = 40;
  public static final int ACT_PLAY29_ACT = 41;
  public static final int ACT_PLAY2A_ACT = 42;
  public static final int ACT_PLAY2B_ACT = 43;
  public static final int ACT_PLAY2C_ACT = 44;
  public static final int ACT_PLAY2D_ACT = 45;
  public static final int ACT_PLAY2E_ACT = 46;
  public static final int ACT_PLAY2F_ACT = 47;
  /**
   * PLAYDEAD00-01 take 84-85 and PLAYERBTN00-03 take 86-89, which closes the low range just before
   * FLOOR0100 at 90.
   */
  public static final int ACT_PLAYDEAD00_ACT = 84;

  public static final int ACT_PLAYDEAD01_ACT = 85;
  public static final int ACT_PLAYERBTN00_ACT = 86;
  public static final int ACT_PLAYERBTN01_ACT = 87;
  public static final int ACT_PLAYERBTN02_ACT = 88;
  public static final int ACT_PLAYERBTN03_ACT = 89;
  /**
   * PLAYJUMP00-23 take 48-83, i.e. 48 plus the hex suffix. PLAYJUMP1A is 48 + 26 = 74 and
   * PLAYJUMP23 is 48 + 35 = 83, so the run starts exactly where PLAY2F (47) leaves off.
   */
  public static final int ACT_PLAYJUMP00_ACT = 48;
  public static final int ACT_PLAYJUMP01_ACT = 49;
  public static final int ACT_PLAYJUMP02_ACT = 50;
  public static final int ACT_PLAYJUMP03_ACT = 51;
  public static final int ACT_PLAYJUMP04_ACT = 52;
  public static final int ACT_PLAYJUMP05_ACT = 53;
  public static final int ACT_PLAYJUMP06_ACT = 54;
  public static final int ACT_PLAYJUMP07_ACT = 55;
  public static final int ACT_PLAYJUMP08_ACT = 56;
  public static final int ACT_PLAYJUMP09_ACT = 57;
  public static final int ACT_PLAYJUMP0A_ACT = 58;
  public static final int ACT_PLAYJUMP0B_ACT = 59;
  public static final int ACT_PLAYJUMP0C_ACT = 60;
  public static final int ACT_PLAYJUMP0D_ACT = 61;
  public static final int ACT_PLAYJUMP0E_ACT = 62;
  public static final int ACT_PLAYJUMP0F_ACT = 63;
  public static final int ACT_PLAYJUMP10_ACT = 64;
  public static final int ACT_PLAYJUMP11_ACT = 65;
  public static final int ACT_PLAYJUMP12_ACT = 66;
  public static final int ACT_PLAYJUMP13_ACT = 67;
  public static final int ACT_PLAYJUMP14_ACT = 68;
  public static final int ACT_PLAYJUMP15_ACT = 69;
  public static final int ACT_PLAYJUMP16_ACT = 70;
  public static final int ACT_PLAYJUMP17_ACT = 71;

  public static final int ACT_PLAYJUMP18_ACT = 72;
  public static final int ACT_PLAYJUMP19_ACT = 73;
  public static final int ACT_PLAYJUMP1A_ACT = 74;
  public static final int ACT_PLAYJUMP1B_ACT = 75;
  public static final int ACT_PLAYJUMP1C_ACT = 76;
  public static final int ACT_PLAYJUMP1D_ACT = 77;
  public static final int ACT_PLAYJUMP1E_ACT = 78;
  public static final int ACT_PLAYJUMP1F_ACT = 79;
  public static final int ACT_PLAYJUMP20_ACT = 80;
  public static final int ACT_PLAYJUMP21_ACT = 81;
  public static final int ACT_PLAYJUMP22_ACT = 82;
  public static final int ACT_PLAYJUMP23_ACT = 83;
  /**
   * PROGRESSBAR00-05 occupy 627-632, after GAMEINF_LV01 (626) and before MENU_RESULT00 (633).
   */
  public static final int ACT_PROGRESSBAR00_ACT = 627;
  public static final int ACT_PROGRESSBAR01_ACT = 628;
  public static final int ACT_PROGRESSBAR02_ACT = 629;
  public static final int ACT_PROGRESSBAR03_ACT = 630;
  public static final int ACT_PROGRESSBAR04_ACT = 631;

  public static final int ACT_PROGRESSBAR05_ACT = 632;
  /**
   * SMOKE0100-0104 (231-235), SMOKE0200-0205 (236-241) and SMOKE0300-0305 (242-247) continue
   * without gaps. The first run has five names and the others six, so the last two digits restart
   * while the value keeps counting. FLOOR02_0100 follows at 248.
   */
  public static final int ACT_SMOKE0100_ACT = 231;
  public static final int ACT_SMOKE0101_ACT = 232;
  public static final int ACT_SMOKE0102_ACT = 233;
  public static final int ACT_SMOKE0103_ACT = 234;
  public static final int ACT_SMOKE0104_ACT = 235;
  public static final int ACT_SMOKE0200_ACT = 236;
  public static final int ACT_SMOKE0201_ACT = 237;
  public static final int ACT_SMOKE0202_ACT = 238;
  public static final int ACT_SMOKE0203_ACT = 239;
  public static final int ACT_SMOKE0204_ACT = 240;
  public static final int ACT_SMOKE0205_ACT = 241;
  public static final int ACT_SMOKE0300_ACT = 242;
  public static final int ACT_SMOKE0301_ACT = 243;
  public static final int ACT_SMOKE0302_ACT = 244;
  public static final int ACT_SMOKE0303_ACT = 245;
  public static final int ACT_SMOKE0304_ACT = 246;
  public static final int ACT_SMOKE0305_ACT = 247;
  /**
   * The STATICCAR runs are scattered: 0100-0102 at 139-141, 0200-0202 at 304-306 and 0300-0302 at
   * 408-410. Each one starts right after a floor run ends (FLOOR01_WELT0103 at 138, FLOOR02_0304
   * at 303 and FLOOR03_0204 at 407).
   */
  public static final int ACT_STATICCAR0100_ACT = 139;

  public static final int ACT_STATICCAR0101_ACT = 140;
  public static final int ACT_STATICCAR0102_ACT = 141;
  public static final int ACT_STATICCAR0200_ACT = 304;
  public static final int ACT_STATICCAR0201_ACT = 305;
  public static final int ACT_STATICCAR0202_ACT = 306;
  public static final int ACT_STATICCAR0300_ACT = 408;
  public static final int ACT_STATICCAR0301_ACT = 409;
  public static final int ACT_STATICCAR0302_ACT = 410;
  /**
   * UPARROW00-03 take 181-184, right after MEMORYPOINT03 (180). XCUP00-03 follow at 185-188.
   */
  public static final int ACT_UPARROW00_ACT = 181;
  public static final int ACT_UPARROW01_ACT = 182;
  public static final int ACT_UPARROW02_ACT = 183;
  public static final int ACT_UPARROW03_ACT = 184;
  public static final int ACT_XCUP00_ACT = 185;
  public static final int ACT_XCUP01_ACT = 186;
  public static final int ACT_XCUP02_ACT = 187;
  public static final int ACT_XCUP03_ACT = 188;
  /**
   * XCUPSHINE00-0B fill 189-200, since 0B is 11 and 189 + 11 = 200. EATSTAR00 picks up at 201 to
   * continue the sequence.
   */
  public static final int ACT_XCUPSHINE00_ACT = 189;

  public static final int ACT_XCUPSHINE01_ACT = 190;
  public static final int ACT_XCUPSHINE02_ACT = 191;
  public static final int ACT_XCUPSHINE03_ACT = 192;
  public static final int ACT_XCUPSHINE04_ACT = 193;
  public static final int ACT_XCUPSHINE05_ACT = 194;
  public static final int ACT_XCUPSHINE06_ACT = 195;
  public static final int ACT_XCUPSHINE07_ACT = 196;
  public static final int ACT_XCUPSHINE08_ACT = 197;
  public static final int ACT_XCUPSHINE09_ACT = 198;
  public static final int ACT_XCUPSHINE0A_ACT = 199;
  public static final int ACT_XCUPSHINE0B_ACT = 200;
}
