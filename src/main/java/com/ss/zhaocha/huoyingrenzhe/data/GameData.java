/*
 * Holds shared game state as public static fields, with no methods: screen-state codes, flags,
 * counters and fixed per-entry tables. Index i of bu_tong_max and index i of ZuoBiao describe the
 * same entry, and there are guanka_max (40) entries. guanka_defen is sized from guanka_max when
 * the class initializes. MySuperGameCanvas's loop writes int_show_fps on every frame. No field
 * here is volatile or guarded by a lock, so any class can read or overwrite these values with no
 * ordering between threads.
 */
package com.ss.zhaocha.huoyingrenzhe.data;

public class GameData {

	/** 定义界面状态  */
	public static final int MENU = 0;
	/**
	 * Together with MENU above, the state codes MENU through SELECT are distinct compile-time
	 * constants 0 through 9, so they can serve as case labels in a switch on a state int.
	 */
	public static final int GAMEING = 1;
	public static final int SET = 2;
	public static final int HELP = 3;
	public static final int ABOUT = 4;
	public static final int EXIT = 5;
	public static final int LOADING = 6;
	public static final int SHOP = 7;
	public static final int LOGO = 8;
	public static final int SELECT = 9;
	/**
	 * Has no initializer, so it reads as null until some code assigns it.
	 */
	public static String str_pay;
	/** 定义计算刷新率变量  */
	public static int int_show_fps;

	/**
	 * This flag is separate from MainActivity.am.bol_exit, which MySuperGameCanvas's loop sets;
	 * that loop never writes this field.
	 */
	public static boolean bol_exit = false;
	public static boolean bol_music = false;
	public static boolean bol_ad_oc = false;

	public static int JiH = 8;
	public static int ad = 0;
	public static int jf = 0;


	public static int guanka = 0;
	public static int guanka_user = 0;

	public static int TiShi = 3;
	/**
	 * Read only once, when guanka_defen is created during class initialization. Assigning a new
	 * value later leaves guanka_defen at 40 slots. bu_tong_max and ZuoBiao are literals with 40
	 * entries each and do not follow it either.
	 */
	public static int guanka_max = 40;
	/**
	 * Starts as 40 zeros with valid indexes 0 to 39. It must stay declared after guanka_max
	 * because static initializers run in source order, and a guanka_max still at its default 0
	 * would produce an empty array.
	 */
	public static int[] guanka_defen = new int[guanka_max];
	
	
		
/**
 * Holds one count per entry, 40 in all. Each value equals the number of pairs in the ZuoBiao row
 * at the same index: index 0 holds 7 and ZuoBiao[0] has 7 pairs, while index 2 holds 10 and
 * ZuoBiao[2] has 10. Keep the two in step when editing either one, because nothing here ties them
 * together.
 */
public static int[] bu_tong_max = new int[] { 7, 8, 10, 10, 7, 7, 10, 7, 10, 10, 10, 10, 7, 7, 7, 7, 7, 10, 10, 7, 7, 
	                                              7, 7, 10, 8, 8, 8, 8, 7, 10, 10, 8, 8, 7 , 7,  7, 7, 7 , 7,7};
	
	/**
	 * Has 40 rows, each a list of two-int pairs, and every row has 7, 8 or 10 pairs. First
	 * components range from 0 to 323 and second components from 0 to 429. Pairs such as {0, 0} at
	 * indexes 22 and 33 are ordinary entries that count toward the row length. A row may repeat a
	 * first value, as {95, 151} and {95, 160} do at index 22. Rows are not kept sorted, so code
	 * that reads them should not assume any order.
	 */
	public static int[][][] ZuoBiao = new int[][][] {
			new int[][] { new int[] { 51, 311 }, new int[] { 75, 49 },
					new int[] { 161, 364 }, new int[] { 191, 22 },
					new int[] { 214, 159 }, new int[] { 279, 214 },
					new int[] { 285, 139 } },
			new int[][] { new int[] { 8, 28 }, new int[] { 62, 256 },
					new int[] { 94, 217 }, new int[] { 106, 72 },
					new int[] { 131, 217 }, new int[] { 213, 351 },
					new int[] { 245, 161 }, new int[] { 260, 301 } },
			new int[][] { new int[] { 8, 135 }, new int[] { 17, 35 },
					new int[] { 50, 184 }, new int[] { 63, 356 },
					new int[] { 103, 364 }, new int[] { 195, 216 },
					new int[] { 197, 82 }, new int[] { 227, 138 },
					new int[] { 229, 197 }, new int[] { 306, 348 } },
			new int[][] { new int[] { 10, 382 }, new int[] { 24, 350 },
					new int[] { 112, 396 }, new int[] { 170, 144 },
					new int[] { 197, 313 }, new int[] { 215, 376 },
					new int[] { 230, 0 }, new int[] { 323, 201 },
					new int[] { 270, 369 }, new int[] { 279, 274 } },
			new int[][] { new int[] { 0, 403 }, new int[] { 49, 242 },
					new int[] { 84, 339 }, new int[] { 139, 125 },
					new int[] { 148, 408 }, new int[] { 161, 146 },
					new int[] { 257, 345 } },
			new int[][] { new int[] { 10, 174 }, new int[] { 53, 380 },
					new int[] { 150, 404 }, new int[] { 161, 74 },
					new int[] { 163, 303 }, new int[] { 203, 254 },
					new int[] { 264, 235 } },
			new int[][] { new int[] { 25, 309 }, new int[] { 42, 429 },
					new int[] { 50, 155 }, new int[] { 53, 216 },
					new int[] { 85, 206 }, new int[] { 125, 358 },
					new int[] { 142, 203 }, new int[] { 147, 226 },
					new int[] { 237, 247 }, new int[] { 275, 230 } },
			new int[][] { new int[] { 41, 22 }, new int[] { 118, 108 },
					new int[] { 163, 288 }, new int[] { 164, 133 },
					new int[] { 192, 67 }, new int[] { 193, 90 },
					new int[] { 245, 44 } },
			new int[][] { new int[] { 0, 42 }, new int[] { 0, 164 },
					new int[] { 4, 307 }, new int[] { 81, 154 },
					new int[] { 96, 183 }, new int[] { 123, 21 },
					new int[] { 146, 390 }, new int[] { 223, 219 },
					new int[] { 226, 53 }, new int[] { 265, 243 } },
			new int[][] { new int[] { 0, 153 }, new int[] { 24, 101 },
					new int[] { 88, 35 }, new int[] { 127, 129 },
					new int[] { 146, 300 }, new int[] { 151, 344 },
					new int[] { 168, 180 }, new int[] { 251, 358 },
					new int[] { 267, 81 }, new int[] { 290, 118 } },
			new int[][] { new int[] { 16, 394 }, new int[] { 33, 189 },
					new int[] { 48, 89 }, new int[] { 123, 128 },
					new int[] { 125, 303 }, new int[] { 140, 204 },
					new int[] { 233, 95 }, new int[] { 255, 14 },
					new int[] { 256, 325 }, new int[] { 281, 172 } },
			new int[][] { new int[] { 0, 138 }, new int[] { 43, 324 },
					new int[] { 115, 371 }, new int[] { 145, 224 },
					new int[] { 154, 55 }, new int[] { 192, 197 },
					new int[] { 264, 46 }, new int[] { 272, 223 },
					new int[] { 297, 282 }, new int[] { 318, 398 } },
			new int[][] { new int[] { 0, 216 }, new int[] { 50, 262 },
					new int[] { 66, 154 }, new int[] { 77, 132 },
					new int[] { 94, 272 }, new int[] { 140, 309 },
					new int[] { 185, 150 }, },
			new int[][] { new int[] { 33, 345 }, new int[] { 80, 209 },
					new int[] { 86, 61 }, new int[] { 113, 394 },
					new int[] { 155, 353 }, new int[] { 177, 262 },
					new int[] { 296, 144 } },
			new int[][] { new int[] { 67, 90 }, new int[] { 103, 374 },
					new int[] { 191, 115 }, new int[] { 195, 49 },
					new int[] { 229, 302 }, new int[] { 268, 235 },
					new int[] { 279, 0 } },
			new int[][] { new int[] { 0, 389 }, new int[] { 67, 376 },
					new int[] { 136, 94 }, new int[] { 147, 393 },
					new int[] { 152, 212 }, new int[] { 175, 307 },
					new int[] { 250, 266 } },
			new int[][] { new int[] { 137, 20 }, new int[] { 160, 223 },
					new int[] { 187, 324 }, new int[] { 221, 207 },
					new int[] { 268, 363 }, new int[] { 289, 338 },
					new int[] { 291, 418 } },
			new int[][] { new int[] { 16, 180 }, new int[] { 47, 282 },
					new int[] { 68, 225 }, new int[] { 73, 245 },
					new int[] { 110, 266 }, new int[] { 114, 248 },
					new int[] { 122, 395 }, new int[] { 148, 228 },
					new int[] { 220, 133 }, new int[] { 238, 321 } },
			new int[][] { new int[] { 0, 259 }, new int[] { 15, 413 },
					new int[] { 80, 261 }, new int[] { 82, 94 },
					new int[] { 111, 420 }, new int[] { 113, 168 },
					new int[] { 186, 152 }, new int[] { 192, 31 },
					new int[] { 306, 1 }, new int[] { 318, 237 } },
			new int[][] { new int[] { 30, 191 }, new int[] { 35, 80 },
					new int[] { 74, 313 }, new int[] { 158, 0 },
					new int[] { 253, 210 }, new int[] { 259, 331 },
					new int[] { 275, 95 } },
			new int[][] { new int[] { 4, 152 }, new int[] { 15, 264 },
					new int[] { 25, 87 }, new int[] { 84, 226 },
					new int[] { 122, 321 }, new int[] { 212, 128 },
					new int[] { 237, 236 } },
			new int[][] { new int[] { 88, 233 }, new int[] { 94, 47 },
					new int[] { 128, 232 }, new int[] { 155, 388 },
					new int[] { 159, 168 }, new int[] { 225, 115 },
					new int[] { 239, 133 } },
			new int[][] { new int[] { 0, 0 }, new int[] { 5, 298 },
					new int[] { 60, 382 }, new int[] { 95, 151 },
					new int[] { 95, 160 }, new int[] { 173, 136 },
					new int[] { 265, 227 } },
			new int[][] { new int[] { 21, 237 }, new int[] { 65, 407 },
					new int[] { 72, 297 }, new int[] { 91, 79 },
					new int[] { 123, 55 }, new int[] { 126, 200 },
					new int[] { 156, 411 }, new int[] { 172, 59 },
					new int[] { 233, 193 }, new int[] { 233, 335 } },
			new int[][] { new int[] { 61, 166 }, new int[] { 76, 286 },
					new int[] { 89, 66 }, new int[] { 126, 121 },
					new int[] { 174, 116 }, new int[] { 175, 173 },
					new int[] { 186, 271 }, new int[] { 212, 419 }, },
			new int[][] { new int[] { 37, 194 }, new int[] { 51, 30 },
					new int[] { 152, 193 }, new int[] { 168, 0 },
					new int[] { 190, 411 }, new int[] { 204, 376 },
					new int[] { 207, 65 }, new int[] { 302, 217 }, },
			new int[][] { new int[] { 0, 214 }, new int[] { 0, 374 },
					new int[] { 42, 10 }, new int[] { 72, 120 },
					new int[] { 125, 178 }, new int[] { 134, 8 },
					new int[] { 206, 116 }, new int[] { 228, 411 } },
			new int[][] { new int[] { 45, 138 }, new int[] { 47, 264 },
					new int[] { 85, 266 }, new int[] { 134, 45 },
					new int[] { 158, 110 }, new int[] { 162, 237 },
					new int[] { 226, 107 }, new int[] { 248, 365 }, },
			new int[][] { new int[] { 45, 115 }, new int[] { 71, 19 },
					new int[] { 87, 290 }, new int[] { 133, 124 },
					new int[] { 167, 77 }, new int[] { 174, 186 },
					new int[] { 258, 202 } },
			new int[][] { new int[] { 0, 14 }, new int[] { 47, 217 },
					new int[] { 83, 398 }, new int[] { 94, 284 },
					new int[] { 123, 95 }, new int[] { 152, 374 },
					new int[] { 184, 245 }, new int[] { 220, 362 },
					new int[] { 254, 10 }, new int[] { 270, 220 } },
			new int[][] { new int[] { 34, 394 }, new int[] { 55, 67 },
					new int[] { 58, 198 }, new int[] { 105, 265 },
					new int[] { 123, 361 }, new int[] { 161, 176 },
					new int[] { 172, 304 }, new int[] { 192, 69 },
					new int[] { 219, 386 }, new int[] { 231, 151 } },
			new int[][] { new int[] { 0, 415 }, new int[] { 27, 221 },
					new int[] { 69, 126 }, new int[] { 123, 387 },
					new int[] { 131, 38 }, new int[] { 146, 273 },
					new int[] { 216, 186 }, new int[] { 299, 292 }, },
			new int[][] { new int[] { 0, 274 }, new int[] { 21, 189 },
					new int[] { 83, 66 }, new int[] { 109, 270 },
					new int[] { 132, 153 }, new int[] { 197, 250 },
					new int[] { 286, 313 }, new int[] { 291, 55 }, },
			new int[][] { new int[] { 0, 0 }, new int[] { 129, 226 },
					new int[] { 130, 0 }, new int[] { 136, 247 },
					new int[] { 179, 190 }, new int[] { 192, 236 },
					new int[] { 219, 262 } },
			new int[][] { new int[] { 43, 88 }, new int[] { 61, 314 },
					new int[] { 71, 286 }, new int[] { 94, 251 },
					new int[] { 139, 400 }, new int[] { 151, 50 },
					new int[] { 270, 58 } },
			new int[][] { new int[] { 189, 267 }, new int[] { 194, 195 },
					new int[] { 202, 394 }, new int[] { 217, 365 },
					new int[] { 241, 166 }, new int[] { 288, 307 },
					new int[] { 312, 232 } },
			new int[][] { new int[] { 39, 363 }, new int[] { 62, 325 },
					new int[] { 85, 146 }, new int[] { 103, 104 },
					new int[] { 106, 241 }, new int[] { 229, 398 },
					new int[] { 247, 226 } },
			new int[][] { new int[] { 0, 228 }, new int[] { 95, 161 },
					new int[] { 146, 100 }, new int[] { 210, 19 },
					new int[] { 242, 178 }, new int[] { 258, 258 },
					new int[] { 277, 204 } },
			new int[][] { new int[] { 20, 78 }, new int[] { 30, 396 },
					new int[] { 144, 247 }, new int[] { 163, 338 },
					new int[] { 180, 224 }, new int[] { 181, 111 },
					new int[] { 243, 329 }, },
			new int[][] { new int[] { 37, 91 }, new int[] { 51, 334 },
					new int[] { 131, 176 }, new int[] { 143, 160 },
					new int[] { 156, 356 }, new int[] { 167, 143 },
					new int[] { 233, 301 }, }

	};
	
	/**
	 * Holds five boxed Double entries that match DingJia_Show by position, so index 2 pairs 4.88
	 * with 500. Unboxing a slot that has been set to null would throw NullPointerException.
	 */
	public static Double[] DingJia = new Double[]{0.99,1.98,4.88,8.88,26.90};
	
	/**
	 * Must keep the same length as DingJia, because the two arrays are matched only by index.
	 */
	public static int[] DingJia_Show  = new int[]{100,200,500,1000,3000};
}
