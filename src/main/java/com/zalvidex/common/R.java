package com.zalvidex.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_in_window = 2130771980;
        public static final int bottom_out_window = 2130771981;
        public static final int fall_down_item = 2130771998;
        public static final int fall_down_layout = 2130771999;
        public static final int from_bottom_item = 2130772001;
        public static final int from_bottom_layout = 2130772002;
        public static final int from_right_item = 2130772003;
        public static final int from_right_layout = 2130772004;
        public static final int ios_in_window = 2130772005;
        public static final int ios_out_window = 2130772006;
        public static final int left_in_window = 2130772007;
        public static final int left_out_window = 2130772008;
        public static final int right_in_window = 2130772040;
        public static final int right_out_window = 2130772041;
        public static final int scale_in_window = 2130772042;
        public static final int scale_out_window = 2130772043;
        public static final int slide_left_in = 2130772044;
        public static final int slide_left_out = 2130772045;
        public static final int slide_right_in = 2130772046;
        public static final int slide_right_out = 2130772047;
        public static final int top_in_window = 2130772048;
        public static final int top_out_window = 2130772049;

        private anim() {
        }
    }

    public static final class attr {
        public static final int barColor = 2130968713;
        public static final int barSpinCycleTime = 2130968715;
        public static final int barWidth = 2130968717;
        public static final int bar_leftColor = 2130968720;
        public static final int bar_leftHint = 2130968721;
        public static final int bar_leftIcon = 2130968722;
        public static final int bar_leftSize = 2130968723;
        public static final int bar_leftText = 2130968724;
        public static final int bar_leftTextStyle = 2130968725;
        public static final int bar_lineColor = 2130968726;
        public static final int bar_lineMargin = 2130968727;
        public static final int bar_lineSize = 2130968728;
        public static final int bar_lineVisible = 2130968729;
        public static final int bar_rightColor = 2130968730;
        public static final int bar_rightHint = 2130968731;
        public static final int bar_rightIcon = 2130968732;
        public static final int bar_rightSize = 2130968733;
        public static final int bar_rightText = 2130968734;
        public static final int bottomDrawable = 2130968756;
        public static final int bottomDrawableHeight = 2130968757;
        public static final int bottomDrawableWidth = 2130968758;
        public static final int circleRadius = 2130968916;
        public static final int civ_border_color = 2130968923;
        public static final int civ_border_overlay = 2130968924;
        public static final int civ_border_width = 2130968925;
        public static final int civ_circle_background_color = 2130968926;
        public static final int clickable = 2130968930;
        public static final int fillRadius = 2130969210;
        public static final int hl_angle = 2130969289;
        public static final int hl_bindTextView = 2130969290;
        public static final int hl_centerColor = 2130969291;
        public static final int hl_cornerRadius = 2130969292;
        public static final int hl_cornerRadius_leftBottom = 2130969293;
        public static final int hl_cornerRadius_leftTop = 2130969294;
        public static final int hl_cornerRadius_rightBottom = 2130969295;
        public static final int hl_cornerRadius_rightTop = 2130969296;
        public static final int hl_endColor = 2130969297;
        public static final int hl_layoutBackground = 2130969298;
        public static final int hl_layoutBackground_clickFalse = 2130969299;
        public static final int hl_layoutBackground_true = 2130969300;
        public static final int hl_shadowColor = 2130969301;
        public static final int hl_shadowHidden = 2130969302;
        public static final int hl_shadowHiddenBottom = 2130969303;
        public static final int hl_shadowHiddenLeft = 2130969304;
        public static final int hl_shadowHiddenRight = 2130969305;
        public static final int hl_shadowHiddenTop = 2130969306;
        public static final int hl_shadowLimit = 2130969307;
        public static final int hl_shadowOffsetX = 2130969308;
        public static final int hl_shadowOffsetY = 2130969309;
        public static final int hl_shadowSymmetry = 2130969310;
        public static final int hl_shapeMode = 2130969311;
        public static final int hl_startColor = 2130969312;
        public static final int hl_strokeColor = 2130969313;
        public static final int hl_strokeColor_true = 2130969314;
        public static final int hl_strokeWith = 2130969315;
        public static final int hl_text = 2130969316;
        public static final int hl_textColor = 2130969317;
        public static final int hl_textColor_true = 2130969318;
        public static final int hl_text_true = 2130969319;
        public static final int inputRegex = 2130969352;
        public static final int leftDrawable = 2130969487;
        public static final int leftDrawableHeight = 2130969488;
        public static final int leftDrawableWidth = 2130969489;
        public static final int linearProgress = 2130969503;
        public static final int mv_backgroundColor = 2130969667;
        public static final int mv_cornerRadius = 2130969668;
        public static final int mv_isRadiusHalfHeight = 2130969669;
        public static final int mv_isWidthHeightEqual = 2130969670;
        public static final int mv_strokeColor = 2130969671;
        public static final int mv_strokeWidth = 2130969672;
        public static final int prefix = 2130969761;
        public static final int prefix_color = 2130969765;
        public static final int progressIndeterminate = 2130969771;
        public static final int regexType = 2130969792;
        public static final int rightDrawable = 2130969807;
        public static final int rightDrawableHeight = 2130969808;
        public static final int rightDrawableWidth = 2130969809;
        public static final int rimColor = 2130969814;
        public static final int rimWidth = 2130969815;
        public static final int spinSpeed = 2130969975;
        public static final int tl_bar_color = 2130970235;
        public static final int tl_bar_stroke_color = 2130970236;
        public static final int tl_bar_stroke_width = 2130970237;
        public static final int tl_divider_color = 2130970238;
        public static final int tl_divider_padding = 2130970239;
        public static final int tl_divider_width = 2130970240;
        public static final int tl_iconGravity = 2130970241;
        public static final int tl_iconHeight = 2130970242;
        public static final int tl_iconMargin = 2130970243;
        public static final int tl_iconVisible = 2130970244;
        public static final int tl_iconWidth = 2130970245;
        public static final int tl_indicator_anim_duration = 2130970246;
        public static final int tl_indicator_anim_enable = 2130970247;
        public static final int tl_indicator_bounce_enable = 2130970248;
        public static final int tl_indicator_color = 2130970249;
        public static final int tl_indicator_corner_radius = 2130970250;
        public static final int tl_indicator_gravity = 2130970251;
        public static final int tl_indicator_height = 2130970252;
        public static final int tl_indicator_margin_bottom = 2130970253;
        public static final int tl_indicator_margin_left = 2130970254;
        public static final int tl_indicator_margin_right = 2130970255;
        public static final int tl_indicator_margin_top = 2130970256;
        public static final int tl_indicator_style = 2130970257;
        public static final int tl_indicator_width = 2130970258;
        public static final int tl_indicator_width_equal_title = 2130970259;
        public static final int tl_tab_padding = 2130970260;
        public static final int tl_tab_space_equal = 2130970261;
        public static final int tl_tab_width = 2130970262;
        public static final int tl_textAllCaps = 2130970263;
        public static final int tl_textBold = 2130970264;
        public static final int tl_textSelectColor = 2130970265;
        public static final int tl_textUnselectColor = 2130970266;
        public static final int tl_textsize = 2130970267;
        public static final int tl_underline_color = 2130970268;
        public static final int tl_underline_gravity = 2130970269;
        public static final int tl_underline_height = 2130970270;
        public static final int topDrawable = 2130970280;
        public static final int topDrawableHeight = 2130970281;
        public static final int topDrawableWidth = 2130970282;
        public static final int wheelview_dividerColor = 2130970371;
        public static final int wheelview_dividerWidth = 2130970372;
        public static final int wheelview_gravity = 2130970373;
        public static final int wheelview_lineSpacingMultiplier = 2130970374;
        public static final int wheelview_textColorCenter = 2130970375;
        public static final int wheelview_textColorOut = 2130970376;
        public static final int wheelview_textSize = 2130970377;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_text_color_white = 2131099705;
        public static final int app_text_default_color = 2131099706;
        public static final int colorIcon = 2131099784;
        public static final int color_select = 2131099810;
        public static final int default_shadow_color = 2131099825;
        public static final int default_shadowback_color = 2131099826;
        public static final int default_textColor = 2131099827;
        public static final int setting_bar_color_333 = 2131100623;

        private color() {
        }
    }

    public static final class dimen {
        public static final int card_common_margin_left = 2131165276;
        public static final int dp_0 = 2131165376;
        public static final int dp_0_1 = 2131165377;
        public static final int dp_0_5 = 2131165378;
        public static final int dp_1 = 2131165379;
        public static final int dp_10 = 2131165380;
        public static final int dp_100 = 2131165381;
        public static final int dp_101 = 2131165382;
        public static final int dp_102 = 2131165383;
        public static final int dp_103 = 2131165384;
        public static final int dp_104 = 2131165385;
        public static final int dp_104_5 = 2131165386;
        public static final int dp_105 = 2131165387;
        public static final int dp_106 = 2131165388;
        public static final int dp_107 = 2131165389;
        public static final int dp_108 = 2131165390;
        public static final int dp_109 = 2131165391;
        public static final int dp_11 = 2131165392;
        public static final int dp_110 = 2131165393;
        public static final int dp_111 = 2131165394;
        public static final int dp_112 = 2131165395;
        public static final int dp_113 = 2131165396;
        public static final int dp_114 = 2131165397;
        public static final int dp_115 = 2131165398;
        public static final int dp_116 = 2131165399;
        public static final int dp_117 = 2131165400;
        public static final int dp_118 = 2131165401;
        public static final int dp_119 = 2131165402;
        public static final int dp_12 = 2131165403;
        public static final int dp_120 = 2131165404;
        public static final int dp_121 = 2131165405;
        public static final int dp_122 = 2131165406;
        public static final int dp_123 = 2131165407;
        public static final int dp_124 = 2131165408;
        public static final int dp_125 = 2131165409;
        public static final int dp_126 = 2131165410;
        public static final int dp_127 = 2131165411;
        public static final int dp_128 = 2131165412;
        public static final int dp_129 = 2131165413;
        public static final int dp_13 = 2131165414;
        public static final int dp_130 = 2131165415;
        public static final int dp_131 = 2131165416;
        public static final int dp_132 = 2131165417;
        public static final int dp_133 = 2131165418;
        public static final int dp_134 = 2131165419;
        public static final int dp_134_5 = 2131165420;
        public static final int dp_135 = 2131165421;
        public static final int dp_136 = 2131165422;
        public static final int dp_137 = 2131165423;
        public static final int dp_138 = 2131165424;
        public static final int dp_139 = 2131165425;
        public static final int dp_14 = 2131165426;
        public static final int dp_140 = 2131165427;
        public static final int dp_141 = 2131165428;
        public static final int dp_142 = 2131165429;
        public static final int dp_143 = 2131165430;
        public static final int dp_144 = 2131165431;
        public static final int dp_145 = 2131165432;
        public static final int dp_146 = 2131165433;
        public static final int dp_147 = 2131165434;
        public static final int dp_148 = 2131165435;
        public static final int dp_149 = 2131165436;
        public static final int dp_15 = 2131165437;
        public static final int dp_150 = 2131165438;
        public static final int dp_151 = 2131165439;
        public static final int dp_152 = 2131165440;
        public static final int dp_153 = 2131165441;
        public static final int dp_154 = 2131165442;
        public static final int dp_155 = 2131165443;
        public static final int dp_156 = 2131165444;
        public static final int dp_157 = 2131165445;
        public static final int dp_158 = 2131165446;
        public static final int dp_159 = 2131165447;
        public static final int dp_16 = 2131165448;
        public static final int dp_160 = 2131165449;
        public static final int dp_161 = 2131165450;
        public static final int dp_162 = 2131165451;
        public static final int dp_163 = 2131165452;
        public static final int dp_164 = 2131165453;
        public static final int dp_165 = 2131165454;
        public static final int dp_166 = 2131165455;
        public static final int dp_167 = 2131165456;
        public static final int dp_168 = 2131165457;
        public static final int dp_169 = 2131165458;
        public static final int dp_17 = 2131165459;
        public static final int dp_170 = 2131165460;
        public static final int dp_171 = 2131165461;
        public static final int dp_172 = 2131165462;
        public static final int dp_173 = 2131165463;
        public static final int dp_174 = 2131165464;
        public static final int dp_175 = 2131165465;
        public static final int dp_176 = 2131165466;
        public static final int dp_177 = 2131165467;
        public static final int dp_178 = 2131165468;
        public static final int dp_179 = 2131165469;
        public static final int dp_18 = 2131165470;
        public static final int dp_180 = 2131165471;
        public static final int dp_181 = 2131165472;
        public static final int dp_182 = 2131165473;
        public static final int dp_183 = 2131165474;
        public static final int dp_184 = 2131165475;
        public static final int dp_185 = 2131165476;
        public static final int dp_186 = 2131165477;
        public static final int dp_187 = 2131165478;
        public static final int dp_188 = 2131165479;
        public static final int dp_189 = 2131165480;
        public static final int dp_19 = 2131165481;
        public static final int dp_190 = 2131165482;
        public static final int dp_191 = 2131165483;
        public static final int dp_191_25 = 2131165484;
        public static final int dp_192 = 2131165485;
        public static final int dp_193 = 2131165486;
        public static final int dp_194 = 2131165487;
        public static final int dp_195 = 2131165488;
        public static final int dp_196 = 2131165489;
        public static final int dp_197 = 2131165490;
        public static final int dp_198 = 2131165491;
        public static final int dp_199 = 2131165492;
        public static final int dp_1_5 = 2131165493;
        public static final int dp_2 = 2131165494;
        public static final int dp_20 = 2131165495;
        public static final int dp_200 = 2131165496;
        public static final int dp_201 = 2131165497;
        public static final int dp_202 = 2131165498;
        public static final int dp_203 = 2131165499;
        public static final int dp_204 = 2131165500;
        public static final int dp_205 = 2131165501;
        public static final int dp_206 = 2131165502;
        public static final int dp_207 = 2131165503;
        public static final int dp_208 = 2131165504;
        public static final int dp_209 = 2131165505;
        public static final int dp_21 = 2131165506;
        public static final int dp_210 = 2131165507;
        public static final int dp_211 = 2131165508;
        public static final int dp_212 = 2131165509;
        public static final int dp_213 = 2131165510;
        public static final int dp_214 = 2131165511;
        public static final int dp_215 = 2131165512;
        public static final int dp_216 = 2131165513;
        public static final int dp_217 = 2131165514;
        public static final int dp_218 = 2131165515;
        public static final int dp_219 = 2131165516;
        public static final int dp_22 = 2131165517;
        public static final int dp_220 = 2131165518;
        public static final int dp_221 = 2131165519;
        public static final int dp_222 = 2131165520;
        public static final int dp_223 = 2131165521;
        public static final int dp_224 = 2131165522;
        public static final int dp_225 = 2131165523;
        public static final int dp_226 = 2131165524;
        public static final int dp_227 = 2131165525;
        public static final int dp_228 = 2131165526;
        public static final int dp_229 = 2131165527;
        public static final int dp_23 = 2131165528;
        public static final int dp_230 = 2131165529;
        public static final int dp_231 = 2131165530;
        public static final int dp_232 = 2131165531;
        public static final int dp_233 = 2131165532;
        public static final int dp_234 = 2131165533;
        public static final int dp_235 = 2131165534;
        public static final int dp_236 = 2131165535;
        public static final int dp_237 = 2131165536;
        public static final int dp_238 = 2131165537;
        public static final int dp_239 = 2131165538;
        public static final int dp_24 = 2131165539;
        public static final int dp_240 = 2131165540;
        public static final int dp_241 = 2131165541;
        public static final int dp_242 = 2131165542;
        public static final int dp_243 = 2131165543;
        public static final int dp_244 = 2131165544;
        public static final int dp_245 = 2131165545;
        public static final int dp_246 = 2131165546;
        public static final int dp_247 = 2131165547;
        public static final int dp_248 = 2131165548;
        public static final int dp_249 = 2131165549;
        public static final int dp_25 = 2131165550;
        public static final int dp_250 = 2131165551;
        public static final int dp_251 = 2131165552;
        public static final int dp_252 = 2131165553;
        public static final int dp_253 = 2131165554;
        public static final int dp_254 = 2131165555;
        public static final int dp_255 = 2131165556;
        public static final int dp_256 = 2131165557;
        public static final int dp_257 = 2131165558;
        public static final int dp_258 = 2131165559;
        public static final int dp_259 = 2131165560;
        public static final int dp_26 = 2131165561;
        public static final int dp_260 = 2131165562;
        public static final int dp_261 = 2131165563;
        public static final int dp_262 = 2131165564;
        public static final int dp_263 = 2131165565;
        public static final int dp_264 = 2131165566;
        public static final int dp_265 = 2131165567;
        public static final int dp_266 = 2131165568;
        public static final int dp_267 = 2131165569;
        public static final int dp_268 = 2131165570;
        public static final int dp_269 = 2131165571;
        public static final int dp_27 = 2131165572;
        public static final int dp_270 = 2131165573;
        public static final int dp_271 = 2131165574;
        public static final int dp_272 = 2131165575;
        public static final int dp_273 = 2131165576;
        public static final int dp_274 = 2131165577;
        public static final int dp_275 = 2131165578;
        public static final int dp_276 = 2131165579;
        public static final int dp_277 = 2131165580;
        public static final int dp_278 = 2131165581;
        public static final int dp_279 = 2131165582;
        public static final int dp_28 = 2131165583;
        public static final int dp_280 = 2131165584;
        public static final int dp_281 = 2131165585;
        public static final int dp_282 = 2131165586;
        public static final int dp_283 = 2131165587;
        public static final int dp_284 = 2131165588;
        public static final int dp_285 = 2131165589;
        public static final int dp_286 = 2131165590;
        public static final int dp_287 = 2131165591;
        public static final int dp_288 = 2131165592;
        public static final int dp_289 = 2131165593;
        public static final int dp_29 = 2131165594;
        public static final int dp_290 = 2131165595;
        public static final int dp_291 = 2131165596;
        public static final int dp_292 = 2131165597;
        public static final int dp_293 = 2131165598;
        public static final int dp_294 = 2131165599;
        public static final int dp_295 = 2131165600;
        public static final int dp_296 = 2131165601;
        public static final int dp_297 = 2131165602;
        public static final int dp_298 = 2131165603;
        public static final int dp_299 = 2131165604;
        public static final int dp_2_5 = 2131165605;
        public static final int dp_3 = 2131165606;
        public static final int dp_30 = 2131165607;
        public static final int dp_300 = 2131165608;
        public static final int dp_301 = 2131165609;
        public static final int dp_302 = 2131165610;
        public static final int dp_303 = 2131165611;
        public static final int dp_304 = 2131165612;
        public static final int dp_305 = 2131165613;
        public static final int dp_306 = 2131165614;
        public static final int dp_307 = 2131165615;
        public static final int dp_308 = 2131165616;
        public static final int dp_309 = 2131165617;
        public static final int dp_31 = 2131165618;
        public static final int dp_310 = 2131165619;
        public static final int dp_311 = 2131165620;
        public static final int dp_312 = 2131165621;
        public static final int dp_313 = 2131165622;
        public static final int dp_314 = 2131165623;
        public static final int dp_315 = 2131165624;
        public static final int dp_316 = 2131165625;
        public static final int dp_317 = 2131165626;
        public static final int dp_318 = 2131165627;
        public static final int dp_319 = 2131165628;
        public static final int dp_32 = 2131165629;
        public static final int dp_320 = 2131165630;
        public static final int dp_321 = 2131165631;
        public static final int dp_322 = 2131165632;
        public static final int dp_323 = 2131165633;
        public static final int dp_324 = 2131165634;
        public static final int dp_325 = 2131165635;
        public static final int dp_326 = 2131165636;
        public static final int dp_327 = 2131165637;
        public static final int dp_328 = 2131165638;
        public static final int dp_329 = 2131165639;
        public static final int dp_33 = 2131165640;
        public static final int dp_330 = 2131165641;
        public static final int dp_331 = 2131165642;
        public static final int dp_332 = 2131165643;
        public static final int dp_333 = 2131165644;
        public static final int dp_334 = 2131165645;
        public static final int dp_335 = 2131165646;
        public static final int dp_336 = 2131165647;
        public static final int dp_337 = 2131165648;
        public static final int dp_338 = 2131165649;
        public static final int dp_339 = 2131165650;
        public static final int dp_34 = 2131165651;
        public static final int dp_340 = 2131165652;
        public static final int dp_341 = 2131165653;
        public static final int dp_342 = 2131165654;
        public static final int dp_343 = 2131165655;
        public static final int dp_344 = 2131165656;
        public static final int dp_345 = 2131165657;
        public static final int dp_346 = 2131165658;
        public static final int dp_347 = 2131165659;
        public static final int dp_348 = 2131165660;
        public static final int dp_349 = 2131165661;
        public static final int dp_35 = 2131165662;
        public static final int dp_350 = 2131165663;
        public static final int dp_351 = 2131165664;
        public static final int dp_352 = 2131165665;
        public static final int dp_353 = 2131165666;
        public static final int dp_354 = 2131165667;
        public static final int dp_355 = 2131165668;
        public static final int dp_356 = 2131165669;
        public static final int dp_357 = 2131165670;
        public static final int dp_358 = 2131165671;
        public static final int dp_359 = 2131165672;
        public static final int dp_36 = 2131165673;
        public static final int dp_360 = 2131165674;
        public static final int dp_365 = 2131165675;
        public static final int dp_37 = 2131165676;
        public static final int dp_370 = 2131165677;
        public static final int dp_375 = 2131165678;
        public static final int dp_38 = 2131165679;
        public static final int dp_39 = 2131165680;
        public static final int dp_3_5 = 2131165681;
        public static final int dp_4 = 2131165682;
        public static final int dp_40 = 2131165683;
        public static final int dp_405 = 2131165684;
        public static final int dp_41 = 2131165685;
        public static final int dp_42 = 2131165686;
        public static final int dp_43 = 2131165687;
        public static final int dp_44 = 2131165688;
        public static final int dp_449 = 2131165689;
        public static final int dp_45 = 2131165690;
        public static final int dp_46 = 2131165691;
        public static final int dp_47 = 2131165692;
        public static final int dp_48 = 2131165693;
        public static final int dp_49 = 2131165694;
        public static final int dp_4_5 = 2131165695;
        public static final int dp_5 = 2131165696;
        public static final int dp_50 = 2131165697;
        public static final int dp_51 = 2131165698;
        public static final int dp_52 = 2131165699;
        public static final int dp_53 = 2131165700;
        public static final int dp_54 = 2131165701;
        public static final int dp_55 = 2131165702;
        public static final int dp_56 = 2131165703;
        public static final int dp_57 = 2131165704;
        public static final int dp_58 = 2131165705;
        public static final int dp_59 = 2131165706;
        public static final int dp_6 = 2131165707;
        public static final int dp_60 = 2131165708;
        public static final int dp_61 = 2131165709;
        public static final int dp_62 = 2131165710;
        public static final int dp_63 = 2131165711;
        public static final int dp_64 = 2131165712;
        public static final int dp_65 = 2131165713;
        public static final int dp_66 = 2131165714;
        public static final int dp_67 = 2131165715;
        public static final int dp_68 = 2131165716;
        public static final int dp_69 = 2131165717;
        public static final int dp_7 = 2131165718;
        public static final int dp_70 = 2131165719;
        public static final int dp_71 = 2131165720;
        public static final int dp_72 = 2131165721;
        public static final int dp_73 = 2131165722;
        public static final int dp_74 = 2131165723;
        public static final int dp_75 = 2131165724;
        public static final int dp_76 = 2131165725;
        public static final int dp_77 = 2131165726;
        public static final int dp_78 = 2131165727;
        public static final int dp_79 = 2131165728;
        public static final int dp_7_5 = 2131165729;
        public static final int dp_8 = 2131165730;
        public static final int dp_80 = 2131165731;
        public static final int dp_81 = 2131165732;
        public static final int dp_82 = 2131165733;
        public static final int dp_83 = 2131165734;
        public static final int dp_84 = 2131165735;
        public static final int dp_85 = 2131165736;
        public static final int dp_86 = 2131165737;
        public static final int dp_87 = 2131165738;
        public static final int dp_88 = 2131165739;
        public static final int dp_89 = 2131165740;
        public static final int dp_9 = 2131165741;
        public static final int dp_90 = 2131165742;
        public static final int dp_91 = 2131165743;
        public static final int dp_92 = 2131165744;
        public static final int dp_93 = 2131165745;
        public static final int dp_94 = 2131165746;
        public static final int dp_95 = 2131165747;
        public static final int dp_96 = 2131165748;
        public static final int dp_97 = 2131165749;
        public static final int dp_98 = 2131165750;
        public static final int dp_99 = 2131165751;
        public static final int dp_m_1 = 2131165752;
        public static final int dp_m_10 = 2131165753;
        public static final int dp_m_12 = 2131165754;
        public static final int dp_m_15 = 2131165755;
        public static final int dp_m_2 = 2131165756;
        public static final int dp_m_20 = 2131165757;
        public static final int dp_m_30 = 2131165758;
        public static final int dp_m_5 = 2131165759;
        public static final int dp_m_60 = 2131165760;
        public static final int dp_m_8 = 2131165761;
        public static final int pickerview_textsize = 2131166465;
        public static final int pickerview_topbar_btn_textsize = 2131166466;
        public static final int pickerview_topbar_height = 2131166467;
        public static final int pickerview_topbar_padding = 2131166468;
        public static final int pickerview_topbar_title_textsize = 2131166469;
        public static final int sp_10 = 2131166471;
        public static final int sp_11 = 2131166472;
        public static final int sp_12 = 2131166473;
        public static final int sp_13 = 2131166474;
        public static final int sp_14 = 2131166475;
        public static final int sp_15 = 2131166476;
        public static final int sp_16 = 2131166477;
        public static final int sp_17 = 2131166478;
        public static final int sp_18 = 2131166479;
        public static final int sp_19 = 2131166480;
        public static final int sp_20 = 2131166481;
        public static final int sp_21 = 2131166482;
        public static final int sp_22 = 2131166483;
        public static final int sp_23 = 2131166484;
        public static final int sp_24 = 2131166485;
        public static final int sp_25 = 2131166486;
        public static final int sp_28 = 2131166487;
        public static final int sp_30 = 2131166488;
        public static final int sp_32 = 2131166489;
        public static final int sp_34 = 2131166490;
        public static final int sp_36 = 2131166491;
        public static final int sp_38 = 2131166492;
        public static final int sp_40 = 2131166493;
        public static final int sp_42 = 2131166494;
        public static final int sp_48 = 2131166495;
        public static final int sp_6 = 2131166496;
        public static final int sp_7 = 2131166497;
        public static final int sp_8 = 2131166498;
        public static final int sp_9 = 2131166499;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anim_run_loading = 2131230844;
        public static final int ic_ios_loading = 2131231126;
        public static final int ic_launcher_background = 2131231128;
        public static final int ic_launcher_foreground = 2131231129;
        public static final int input_delete_ic = 2131231284;
        public static final int progress_bar_states = 2131231472;
        public static final int shape_ios_bg = 2131231634;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BLOCK = 2131361793;
        public static final int BOTH = 2131361794;
        public static final int BOTTOM = 2131361795;
        public static final int LEFT = 2131361806;
        public static final int NONE = 2131361809;
        public static final int NORMAL = 2131361810;
        public static final int RIGHT = 2131361812;
        public static final int SELECT = 2131361813;
        public static final int TOP = 2131361820;
        public static final int TRIANGLE = 2131361823;
        public static final int center = 2131362082;
        public static final int chinese = 2131362104;
        public static final int count = 2131362162;
        public static final int english = 2131362299;
        public static final int left = 2131362561;
        public static final int ll_tap = 2131362608;
        public static final int mobile = 2131362676;
        public static final int name = 2131362767;
        public static final int nonnull = 2131362787;
        public static final int pressed = 2131362915;
        public static final int progressBar = 2131362930;
        public static final int right = 2131362998;
        public static final int ripple = 2131363003;
        public static final int selected = 2131363158;

        public static final int iv_tab_icon = 2131362544;
        public static final int rtv_msg_tip = 2131363037;
        public static final int tv_ios_loading_dialog_hint = 2131363383;
        public static final int tv_tab_title = 2131363404;

        private id() {
        }
    }

    public static final class integer {
        public static final int anim_duration_long = 2131427330;
        public static final int anim_duration_medium = 2131427331;

        private integer() {
        }
    }

    public static final class layout {
        public static final int layout_dialog = 2131558638;
        public static final int layout_tab = 2131558639;
        public static final int layout_tab_bottom = 2131558640;
        public static final int layout_tab_left = 2131558641;
        public static final int layout_tab_right = 2131558642;
        public static final int layout_tab_segment = 2131558643;
        public static final int layout_tab_top = 2131558644;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755042;
        public static final int ic_launcher_round = 2131755043;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951655;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseDialogStyle = 2132017441;
        public static final int BottomAnimStyle = 2132017443;
        public static final int IOSAnimStyle = 2132017498;
        public static final int LeftAnimStyle = 2132017500;
        public static final int RightAnimStyle = 2132017545;
        public static final int ScaleAnimStyle = 2132017564;
        public static final int Theme_Food = 2132017800;
        public static final int TopAnimStyle = 2132017996;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int CommonTabLayout_tl_divider_color = 0;
        public static final int CommonTabLayout_tl_divider_padding = 1;
        public static final int CommonTabLayout_tl_divider_width = 2;
        public static final int CommonTabLayout_tl_iconGravity = 3;
        public static final int CommonTabLayout_tl_iconHeight = 4;
        public static final int CommonTabLayout_tl_iconMargin = 5;
        public static final int CommonTabLayout_tl_iconVisible = 6;
        public static final int CommonTabLayout_tl_iconWidth = 7;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static final int CommonTabLayout_tl_indicator_color = 11;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static final int CommonTabLayout_tl_indicator_gravity = 13;
        public static final int CommonTabLayout_tl_indicator_height = 14;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static final int CommonTabLayout_tl_indicator_margin_left = 16;
        public static final int CommonTabLayout_tl_indicator_margin_right = 17;
        public static final int CommonTabLayout_tl_indicator_margin_top = 18;
        public static final int CommonTabLayout_tl_indicator_style = 19;
        public static final int CommonTabLayout_tl_indicator_width = 20;
        public static final int CommonTabLayout_tl_tab_padding = 21;
        public static final int CommonTabLayout_tl_tab_space_equal = 22;
        public static final int CommonTabLayout_tl_tab_width = 23;
        public static final int CommonTabLayout_tl_textAllCaps = 24;
        public static final int CommonTabLayout_tl_textBold = 25;
        public static final int CommonTabLayout_tl_textSelectColor = 26;
        public static final int CommonTabLayout_tl_textUnselectColor = 27;
        public static final int CommonTabLayout_tl_textsize = 28;
        public static final int CommonTabLayout_tl_underline_color = 29;
        public static final int CommonTabLayout_tl_underline_gravity = 30;
        public static final int CommonTabLayout_tl_underline_height = 31;
        public static final int DrawableTextView_bottomDrawable = 0;
        public static final int DrawableTextView_bottomDrawableHeight = 1;
        public static final int DrawableTextView_bottomDrawableWidth = 2;
        public static final int DrawableTextView_leftDrawable = 3;
        public static final int DrawableTextView_leftDrawableHeight = 4;
        public static final int DrawableTextView_leftDrawableWidth = 5;
        public static final int DrawableTextView_rightDrawable = 6;
        public static final int DrawableTextView_rightDrawableHeight = 7;
        public static final int DrawableTextView_rightDrawableWidth = 8;
        public static final int DrawableTextView_topDrawable = 9;
        public static final int DrawableTextView_topDrawableHeight = 10;
        public static final int DrawableTextView_topDrawableWidth = 11;
        public static final int MsgView_mv_backgroundColor = 0;
        public static final int MsgView_mv_cornerRadius = 1;
        public static final int MsgView_mv_isRadiusHalfHeight = 2;
        public static final int MsgView_mv_isWidthHeightEqual = 3;
        public static final int MsgView_mv_strokeColor = 4;
        public static final int MsgView_mv_strokeWidth = 5;
        public static final int ProgressView_barColor = 0;
        public static final int ProgressView_barSpinCycleTime = 1;
        public static final int ProgressView_barWidth = 2;
        public static final int ProgressView_circleRadius = 3;
        public static final int ProgressView_fillRadius = 4;
        public static final int ProgressView_linearProgress = 5;
        public static final int ProgressView_progressIndeterminate = 6;
        public static final int ProgressView_rimColor = 7;
        public static final int ProgressView_rimWidth = 8;
        public static final int ProgressView_spinSpeed = 9;
        public static final int RegexEditText_inputRegex = 0;
        public static final int RegexEditText_regexType = 1;
        public static final int RequiredTextView_android_text = 0;
        public static final int RequiredTextView_prefix = 1;
        public static final int RequiredTextView_prefix_color = 2;
        public static final int SegmentTabLayout_tl_bar_color = 0;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static final int SegmentTabLayout_tl_divider_color = 3;
        public static final int SegmentTabLayout_tl_divider_padding = 4;
        public static final int SegmentTabLayout_tl_divider_width = 5;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static final int SegmentTabLayout_tl_indicator_color = 9;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static final int SegmentTabLayout_tl_indicator_height = 11;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static final int SegmentTabLayout_tl_tab_padding = 16;
        public static final int SegmentTabLayout_tl_tab_space_equal = 17;
        public static final int SegmentTabLayout_tl_tab_width = 18;
        public static final int SegmentTabLayout_tl_textAllCaps = 19;
        public static final int SegmentTabLayout_tl_textBold = 20;
        public static final int SegmentTabLayout_tl_textSelectColor = 21;
        public static final int SegmentTabLayout_tl_textUnselectColor = 22;
        public static final int SegmentTabLayout_tl_textsize = 23;
        public static final int SettingBar_bar_leftColor = 0;
        public static final int SettingBar_bar_leftHint = 1;
        public static final int SettingBar_bar_leftIcon = 2;
        public static final int SettingBar_bar_leftSize = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextStyle = 5;
        public static final int SettingBar_bar_lineColor = 6;
        public static final int SettingBar_bar_lineMargin = 7;
        public static final int SettingBar_bar_lineSize = 8;
        public static final int SettingBar_bar_lineVisible = 9;
        public static final int SettingBar_bar_rightColor = 10;
        public static final int SettingBar_bar_rightHint = 11;
        public static final int SettingBar_bar_rightIcon = 12;
        public static final int SettingBar_bar_rightSize = 13;
        public static final int SettingBar_bar_rightText = 14;
        public static final int ShadowLayout_clickable = 0;
        public static final int ShadowLayout_hl_angle = 1;
        public static final int ShadowLayout_hl_bindTextView = 2;
        public static final int ShadowLayout_hl_centerColor = 3;
        public static final int ShadowLayout_hl_cornerRadius = 4;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;
        public static final int ShadowLayout_hl_endColor = 9;
        public static final int ShadowLayout_hl_layoutBackground = 10;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;
        public static final int ShadowLayout_hl_layoutBackground_true = 12;
        public static final int ShadowLayout_hl_shadowColor = 13;
        public static final int ShadowLayout_hl_shadowHidden = 14;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 15;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 16;
        public static final int ShadowLayout_hl_shadowHiddenRight = 17;
        public static final int ShadowLayout_hl_shadowHiddenTop = 18;
        public static final int ShadowLayout_hl_shadowLimit = 19;
        public static final int ShadowLayout_hl_shadowOffsetX = 20;
        public static final int ShadowLayout_hl_shadowOffsetY = 21;
        public static final int ShadowLayout_hl_shadowSymmetry = 22;
        public static final int ShadowLayout_hl_shapeMode = 23;
        public static final int ShadowLayout_hl_startColor = 24;
        public static final int ShadowLayout_hl_strokeColor = 25;
        public static final int ShadowLayout_hl_strokeColor_true = 26;
        public static final int ShadowLayout_hl_strokeWith = 27;
        public static final int ShadowLayout_hl_text = 28;
        public static final int ShadowLayout_hl_textColor = 29;
        public static final int ShadowLayout_hl_textColor_true = 30;
        public static final int ShadowLayout_hl_text_true = 31;
        public static final int SlidingTabLayout_tl_divider_color = 0;
        public static final int SlidingTabLayout_tl_divider_padding = 1;
        public static final int SlidingTabLayout_tl_divider_width = 2;
        public static final int SlidingTabLayout_tl_indicator_color = 3;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static final int SlidingTabLayout_tl_indicator_gravity = 5;
        public static final int SlidingTabLayout_tl_indicator_height = 6;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static final int SlidingTabLayout_tl_indicator_style = 11;
        public static final int SlidingTabLayout_tl_indicator_width = 12;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static final int SlidingTabLayout_tl_tab_padding = 14;
        public static final int SlidingTabLayout_tl_tab_space_equal = 15;
        public static final int SlidingTabLayout_tl_tab_width = 16;
        public static final int SlidingTabLayout_tl_textAllCaps = 17;
        public static final int SlidingTabLayout_tl_textBold = 18;
        public static final int SlidingTabLayout_tl_textSelectColor = 19;
        public static final int SlidingTabLayout_tl_textUnselectColor = 20;
        public static final int SlidingTabLayout_tl_textsize = 21;
        public static final int SlidingTabLayout_tl_underline_color = 22;
        public static final int SlidingTabLayout_tl_underline_gravity = 23;
        public static final int SlidingTabLayout_tl_underline_height = 24;
        public static final int[] CircleImageView = new int[]{R.attr.civ_border_color,
                R.attr.civ_border_overlay, R.attr.civ_border_width,
                R.attr.civ_circle_background_color};

        public static final int[] CommonTabLayout = new int[]{R.attr.tl_divider_color,
                R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_iconGravity,
                R.attr.tl_iconHeight, R.attr.tl_iconMargin, R.attr.tl_iconVisible,
                R.attr.tl_iconWidth, R.attr.tl_indicator_anim_duration,
                R.attr.tl_indicator_anim_enable, R.attr.tl_indicator_bounce_enable,
                R.attr.tl_indicator_color, R.attr.tl_indicator_corner_radius,
                R.attr.tl_indicator_gravity, R.attr.tl_indicator_height,
                R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left,
                R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top,
                R.attr.tl_indicator_style, R.attr.tl_indicator_width,
                R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width,
                R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor,
                R.attr.tl_textUnselectColor, R.attr.tl_textsize, R.attr.tl_underline_color,
                R.attr.tl_underline_gravity, R.attr.tl_underline_height};

        public static final int[] DrawableTextView = new int[]{R.attr.bottomDrawable,
                R.attr.bottomDrawableHeight, R.attr.bottomDrawableWidth,
                R.attr.leftDrawable, R.attr.leftDrawableHeight, R.attr.leftDrawableWidth,
                R.attr.rightDrawable, R.attr.rightDrawableHeight, R.attr.rightDrawableWidth,
                R.attr.topDrawable, R.attr.topDrawableHeight, R.attr.topDrawableWidth};

        public static final int[] MsgView = new int[]{R.attr.mv_backgroundColor,
                R.attr.mv_cornerRadius, R.attr.mv_isRadiusHalfHeight,
                R.attr.mv_isWidthHeightEqual, R.attr.mv_strokeColor,
                R.attr.mv_strokeWidth};

        public static final int[] ProgressView = new int[]{R.attr.barColor,
                R.attr.barSpinCycleTime, R.attr.barWidth, R.attr.circleRadius,
                R.attr.fillRadius, R.attr.linearProgress, R.attr.progressIndeterminate,
                R.attr.rimColor, R.attr.rimWidth, R.attr.spinSpeed};

        public static final int[] RegexEditText = new int[]{R.attr.inputRegex,
                R.attr.regexType};

        public static final int[] RequiredTextView = new int[]{android.R.attr.text,
                R.attr.prefix, R.attr.prefix_color};

        public static final int[] SegmentTabLayout = new int[]{R.attr.tl_bar_color,
                R.attr.tl_bar_stroke_color, R.attr.tl_bar_stroke_width, R.attr.tl_divider_color,
                R.attr.tl_divider_padding, R.attr.tl_divider_width,
                R.attr.tl_indicator_anim_duration, R.attr.tl_indicator_anim_enable,
                R.attr.tl_indicator_bounce_enable, R.attr.tl_indicator_color,
                R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_height,
                R.attr.tl_indicator_margin_bottom, R.attr.tl_indicator_margin_left,
                R.attr.tl_indicator_margin_right, R.attr.tl_indicator_margin_top,
                R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width,
                R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor,
                R.attr.tl_textUnselectColor, R.attr.tl_textsize};

        public static final int[] SettingBar = new int[]{R.attr.bar_leftColor,
                R.attr.bar_leftHint, R.attr.bar_leftIcon, R.attr.bar_leftSize,
                R.attr.bar_leftText, R.attr.bar_leftTextStyle, R.attr.bar_lineColor,
                R.attr.bar_lineMargin, R.attr.bar_lineSize, R.attr.bar_lineVisible,
                R.attr.bar_rightColor, R.attr.bar_rightHint, R.attr.bar_rightIcon,
                R.attr.bar_rightSize, R.attr.bar_rightText};

        public static final int[] ShadowLayout = new int[]{R.attr.clickable, R.attr.hl_angle,
                R.attr.hl_bindTextView, R.attr.hl_centerColor, R.attr.hl_cornerRadius,
                R.attr.hl_cornerRadius_leftBottom, R.attr.hl_cornerRadius_leftTop,
                R.attr.hl_cornerRadius_rightBottom, R.attr.hl_cornerRadius_rightTop,
                R.attr.hl_endColor, R.attr.hl_layoutBackground,
                R.attr.hl_layoutBackground_clickFalse, R.attr.hl_layoutBackground_true,
                R.attr.hl_shadowColor, R.attr.hl_shadowHidden,
                R.attr.hl_shadowHiddenBottom, R.attr.hl_shadowHiddenLeft,
                R.attr.hl_shadowHiddenRight, R.attr.hl_shadowHiddenTop, R.attr.hl_shadowLimit,
                R.attr.hl_shadowOffsetX, R.attr.hl_shadowOffsetY, R.attr.hl_shadowSymmetry,
                R.attr.hl_shapeMode, R.attr.hl_startColor, R.attr.hl_strokeColor,
                R.attr.hl_strokeColor_true, R.attr.hl_strokeWith, R.attr.hl_text,
                R.attr.hl_textColor, R.attr.hl_textColor_true, R.attr.hl_text_true};

        public static final int[] SlidingTabLayout = new int[]{R.attr.tl_divider_color,
                R.attr.tl_divider_padding, R.attr.tl_divider_width, R.attr.tl_indicator_color,
                R.attr.tl_indicator_corner_radius, R.attr.tl_indicator_gravity,
                R.attr.tl_indicator_height, R.attr.tl_indicator_margin_bottom,
                R.attr.tl_indicator_margin_left, R.attr.tl_indicator_margin_right,
                R.attr.tl_indicator_margin_top, R.attr.tl_indicator_style,
                R.attr.tl_indicator_width, R.attr.tl_indicator_width_equal_title,
                R.attr.tl_tab_padding, R.attr.tl_tab_space_equal, R.attr.tl_tab_width,
                R.attr.tl_textAllCaps, R.attr.tl_textBold, R.attr.tl_textSelectColor,
                R.attr.tl_textUnselectColor, R.attr.tl_textsize,
                R.attr.tl_underline_color, R.attr.tl_underline_gravity,
                R.attr.tl_underline_height};
        
        public static final int[] pickerview=new int[]{
        	R.attr.wheelview_dividerColor,R.attr.wheelview_dividerWidth,
        	R.attr.wheelview_gravity,R.attr.wheelview_lineSpacingMultiplier,
        	R.attr.wheelview_textColorCenter,R.attr.wheelview_textColorOut,
        	R.attr.wheelview_textSize
        };
        
        public static final int pickerview_wheelview_dividerColor=0;
        public static final int pickerview_wheelview_dividerWidth=1;
        public static final int pickerview_wheelview_gravity=2;
        public static final int pickerview_wheelview_lineSpacingMultiplier=3;
        public static final int pickerview_wheelview_textColorCenter=4;
        public static final int pickerview_wheelview_textColorOut=5;
        public static final int pickerview_wheelview_textSize=6;

        private styleable() {
        }
    }
}
