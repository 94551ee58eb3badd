package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.AB.ABExtDrawing.ABExtDrawing;
import com.mkm.soft.GenerateLevel;

import java.lang.reflect.Method;
import java.util.HashMap;

import brarotra.bevel.BevelIt;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The BA object is built once per instance. The method table is static and is loaded only by
     * the first instance, then shared.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called through reflection. Otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mkm.soft.jigsawdogs.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    //Class Variable 
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public keyvaluestore _savings = null;
    public keyvaluestore _levels = null;
    public anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    public long _last_run = 0L;
    public boolean _shownotifi = false;
    public int _currentlevel = 0;
    public int _starcount = 0;
    public int _hintscount = 0;
    public boolean _rated = false;
    public int _usedcount = 0;
    public String _pubid = "";
    public boolean _testads = false;
    public float _shiftx = 0f;
    public float _shifty = 0f;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _sticky_area = null;
    public int[] _board_mask = null;
    public int[] _empty_bmask = null;
    public boolean _rotatemode = false;
    public int _width = 0;
    public int _height = 0;
    public int _selectedevel = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shineline = null;
    public int _lastlevel = 0;
    public boolean _toupdatescenes = false;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _boardbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hexabmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _maskbmp = null;
    public float _fontscale = 0f;
    public String _bnr_id = "";
    public String _iad_id = "";
    public String _iad2_id = "";
    public String _rewd_id = "";
    public String _rewd2_id = "";
    public String _bnr2_id = "";
    public String _openapp_id = "";
    public anywheresoftware.b4a.objects.collections.List _prod_dtails = null;
    public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _pkgfont = null;
    public int _movescount = 0;
    public long _last_click = 0L;
    public boolean _bgm_on = false;
    public boolean _sfx_on = false;
    public GenerateLevel _genratelevel = null;
    public anywheresoftware.b4a.objects.Timer _awake_timer = null;
    public boolean _lock_click = false;
    public boolean _tablet = false;
    public int _mincol = 0;
    public int _maxcol = 0;
    public int _minrow = 0;
    public int _maxrow = 0;
    public float _drawleft = 0f;
    public float _drawtop = 0f;
    public float _bwidth = 0f;
    public float _bheight = 0f;
    public BevelIt _bevel = null;
    public int _stkcell_h = 0;
    public int _stkcell_w = 0;
    public anywheresoftware.b4a.audio.SoundPoolWrapper _audio = null;
    public int _bkgrnd_id = 0;
    public int _click_id = 0;
    public int _hitdown_id = 0;
    public int _truedrp_id = 0;
    public int _falsedrp_id = 0;
    public int _clearanim_id = 0;
    public int _unlock_id = 0;
    public int _gothint_id = 0;
    public int _pkgclear_id = 0;
    public anywheresoftware.b4a.objects.collections.List _levelslist = null;
    public int _clearedcount = 0;
    public int _bmpwidth = 0;
    public int _bmpheight = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shinebmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bkgrndbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _introbmp = null;
    public adshelper _ads = null;
    public float _sr = 0f;
    public ABExtDrawing _extdrw = null;
    public ABExtDrawing.ABPaint _bmppaint = null;
    public anywheresoftware.b4a.objects.PanelWrapper _play_panel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _board_panel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bottom_panel = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hexaboardbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stickybmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _stkyvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _boardvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _maskvas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _home_panel = null;
    public int _brows = 0;
    public int _bcols = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pzlfrm = null;
    public anywheresoftware.b4a.objects.collections.List _pieces_list = null;
    public String _puzzle_type = "";
    public anywheresoftware.b4a.objects.PanelWrapper _prot_pnl = null;
    public int _xdown = 0;
    public int _ydown = 0;
    public puzzle _curntpiece = null;
    public anywheresoftware.b4a.objects.LabelWrapper _restart_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _hint_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _pause_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _video_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _hints_lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _next_btn = null;
    public int _pieces_count = 0;
    public anywheresoftware.b4a.objects.collections.List _orgn_masks = null;
    public int _bsize = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _level_lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _clbr_lbl1 = null;
    public boolean _celebrating = false;
    public boolean _usehintnotf = false;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progs = null;
    public boolean _canpause = false;
    public long _last_touch = 0L;
    public String[] _celb_strings = null;
    public anywheresoftware.b4a.objects.PanelWrapper _protection_pnl = null;
    public int _clearrating = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image = null;
    public anywheresoftware.b4a.objects.collections.Map _map = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _stickypanel = null;
    public int[] _stkmask = null;
    public int _stkrows = 0;
    public int _stkcols = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _stkposrekt = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _maskimgv = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _shinepnl = null;
    public anywheresoftware.b4a.objects.collections.Map _m = null;
    public popup _pop = null;
    public boolean _rateshowed = false;
    public b4xloadingindicator _loadingindctr = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmpfrm = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
    public boolean _loading_video = false;
    public long _lastadtime = 0L;
    public gifads _customads = null;
    public int _gifads_top = 0;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public reminder _reminder = null;
    public starter _starter = null;
    public utils _utils = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public String  _arrangepieces2() throws Exception{
anywheresoftware.b4a.objects.collections.List _seq = null;
int _dx_ = 0;
int _dy_ = 0;
mkm.soft.jigsawdogs.puzzle _pz = null;
_stickypanel.setLeft(_sticky_area.getLeft());
_stickypanel.setTop(_sticky_area.getTop());
_stkyvas.DrawColor(__c.Colors.Transparent);
// Each call resizes the mask to the current _stkcols*_stkrows, so a row added by a retry is
// included here.
_stkmask = new int[(int) (_stkcols*_stkrows)];
// The rectangle starts inverted: left at the area's width, top below the area's bottom, right and
// bottom at 0. Its width and height stay negative until placed pieces widen it.
_stkposrekt.Initialize((int) (_sticky_area.getWidth()),(int) (_sticky_area.getHeight()+_sticky_area.getTop()),(int) (0),(int) (0));
{
final int step305 = 1;
final int limit305 = (int) ((_stkmask.length)-1);
for (int b = (int) (0) ; (step305 > 0 && b <= limit305) || (step305 < 0 && b >= limit305); b = ((int)(0 + b + step305))) {
 //fill the sticky area with a fake mask so every cell is free
_stkmask[b] = (int) (1);
 }
};
_seq = new anywheresoftware.b4a.objects.collections.List();
// The sort runs on a copy, so _pieces_list keeps its order for the final loop below.
_seq = utils._sortlistdec /*anywheresoftware.b4a.objects.collections.List*/ (ba,utils._copylist /*anywheresoftware.b4a.objects.collections.List*/ (ba,_pieces_list));
{
final int step311 = 1;
final int limit311 = (int) (_seq.getSize()-1);
for (int b = (int) (0) ; (step311 > 0 && b <= limit311) || (step311 < 0 && b >= limit311); b = ((int)(0 + b + step311))) {
// A failed placement abandons this pass. The nested call rebuilds the mask with one more row and
// places every piece again, then the return skips the rest of this pass, including its centering.
// Nothing here caps how many rows can be added.
if (__c.Not(_findinitpos /*boolean*/ ((mkm.soft.jigsawdogs.puzzle)(_seq.Get(b))))) { 
 //no room left: add a row, rescale and start over
_stkrows = (int) (_stkrows+1);
_scaletoadptsticky();
_arrangepieces2();
if (true) return "";
 };
 }
};
 //center the arranged pieces inside the sticky area
_dx_ = (int) (Common.Round((_sticky_area.getWidth()-_stkposrekt.getWidth())/(double)2)-_stkposrekt.getLeft());
// Example: area 300 wide, rectangle left 20 and 200 wide, so dx = round(100/2) - 20 = 30.
_dy_ = (int) (Common.Round((_sticky_area.getHeight()-_stkposrekt.getHeight())/(double)2)-_stkposrekt.getTop());
// The panel gets an extra 2 dip up and left that the piece origins do not receive.
_stickypanel.setTop(_stickypanel.getTop()+_dy_-__c.DipToCurrent((int) (2)));
_stickypanel.setLeft(_stickypanel.getLeft()+_dx_-__c.DipToCurrent((int) (2)));
{
final int step325 = 1;
final int limit325 = (int) (_pieces_list.getSize()-1);
for (int p = (int) (0) ; (step325 > 0 && p <= limit325) || (step325 < 0 && p >= limit325); p = ((int)(0 + p + step325))) {
_pz = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(p));
_pz._origin_top = (int) (_pz._origin_top+_dy_);
_pz._orgin_left = (int) (_pz._orgin_left+_dx_);
// The guide panel jumps to the new origin at once, while the piece animates there over 500 ms.
_pz._guide_pnl.setLeft(_pz._orgin_left);
_pz._guide_pnl.setTop(_pz._origin_top);
_pz._piece.SetLayoutAnimated((int) (500),_pz._orgin_left,_pz._origin_top,_pz._piece.getWidth(),_pz._piece.getHeight());
 }
};
_stickypanel.Invalidate();
return "";
}
public String  _awake_tick() throws Exception{
 //let the screen turn off after 90 seconds without a touch
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_last_touch>90000) { 
// This runs on every tick, so the screen flag is reapplied each time.
_keepscreenon(__c.False);
 }else {
_keepscreenon(__c.True);
 };
return "";
}
public String  _b4xpage_appear() throws Exception{
if (_awake_timer.IsInitialized() /*boolean*/ ) { 
_awake_timer.setEnabled(__c.True);
 };
_keepscreenon(__c.True);
// Appear and disappear both stamp _last_run, so it holds the time of the latest visibility change.
_last_run = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public String  _b4xpage_background() throws Exception{
_ads._background /*String*/ ();
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
new ResumableSub_B4XPage_Created(this,_root1).resume(ba, null);
}
public String  _b4xpage_disappear() throws Exception{
// The level is saved only while pausing is allowed.
if (_canpause) { 
_savings._put /*String*/ ("currentlevel",(Object)(_currentlevel));
 };
// The timer is touched only after it has been initialized.
if (_awake_timer.IsInitialized() /*boolean*/ ) { 
_awake_timer.setEnabled(__c.False);
 };
_keepscreenon(__c.False);
_last_run = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
public String  _b4xpage_foreground() throws Exception{
_ads._showopenadifavailable /*String*/ ((int) (2));
return "";
}
public String  _calculatewh() throws Exception{
 //shrink the cell size so the board fits into 53% of the screen height
switch (BA.switchObjectToInt(_puzzle_type,"Hex","Tri","Sqr")) {
case 0: {
// The hex board is checked as 8.5 cells high.
if ((int) (_height*8+_height/(double)2)>__c.PerYToCurrent((float) (53),ba)) { 
// Example: 53% of a 1000 px screen is 530, and 530/8.5 rounds to 62. The width is round(2*62/sqrt
// 3) = 72.
_height = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)8.5));
_width = (int) (((__c.Round(2*_height/__c.Sqrt(3)))));
 };
 break; }
case 1: {
if ((_height*8)>__c.PerYToCurrent((float) (53),ba)) { 
// Example: 530/8 rounds to 66, giving a width of 76.
_height = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)8));
_width = (int) (((__c.Round(2*_height/__c.Sqrt(3)))));
 };
 break; }
case 2: {
if ((_height*11)>__c.PerYToCurrent((float) (53),ba)) { 
// Square cells stay square. Example: 530/11 rounds to 48 for both sides.
_height = _width = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)11));
 };
 break; }
}
;
return "";
}
/**
 * Returns true only when every filled cell of the piece pattern, placed at _left/_top, lands
 * inside the sticky mask on an equal value.
 */
public boolean  _check_hexdrop(int[] _pzpattern,int _rws,int _cols,int _left,int _top) throws Exception{
int _ri = 0;
int _ci = 0;
int _id = 0;
int _pi = 0;
{
final int step2 = 1;
final int limit2 = (int) ((_rws-1));
for (_ri = (int) (0) ; (step2 > 0 && _ri <= limit2) || (step2 < 0 && _ri >= limit2); _ri = ((int)(0 + _ri + step2))) {
{
final int step5 = 1;
final int limit5 = (int) (_cols-1);
for (_ci = (int) (0) ; (step5 > 0 && _ci <= limit5) || (step5 < 0 && _ci >= limit5); _ci = ((int)(0 + _ci + step5))) {
switch (BA.switchObjectToInt(_puzzle_type,"Hex","Tri","Sqr")) {
case 0: {
 //odd columns are shifted by one when the top row is odd
_id = _genratelevel.GetIndex((_top%2)*(_ci%2)+_left+_ri+1,_top+_ci+1,_stkcols,_stkrows,_stkcols);
 break; }
case 1: {
_id = _genratelevel.GetIndex(_left+_ri+1,_top+_ci+1,_stkcols,_stkrows,_stkcols);
 break; }
case 2: {
_id = _genratelevel.GetIndex(_ri+1+_left,_top+1+_ci,_stkcols,_stkrows,_stkcols);
 break; }
}
;
if (_pzpattern[_pi]==0) { 
 }else {
if (_id<0) { 
if (true) return __c.False;};
if (_id>_stkmask.length -1) { 
if (true) return __c.False;};
// A filled cell matches only when the sticky mask holds the same value, not merely any non-zero
// one. Empty pattern cells are skipped before the bounds checks, so they may fall outside the
// mask.
if (_pzpattern[_pi]!=_stkmask[_id]) { 
if (true) return __c.False;
 };
 };
// The pattern index advances for empty cells too. The pattern is read row by row and must hold at
// least _rws*_cols entries.
_pi = (int) (_pi+1);
 }
};
 }
};
if (true) return __c.True;
return false;
}
public void  _check_mission() throws Exception{
new ResumableSub_Check_mission(this).resume(ba, null);
}
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_savings = new keyvaluestore();
_levels = new keyvaluestore();
_analytics = new FirebaseAnalyticsWrapper();
_last_run = 0L;
_shownotifi = false;
_currentlevel = 0;
_starcount = 0;
_hintscount = 0;
_rated = false;
_usedcount = 0;
_pubid = "pub-0000000000000000";
_testads = false;
_shiftx = 0f;
_shifty = 0f;
_sticky_area = new CanvasWrapper.RectWrapper();
_board_mask = new int[0];
_empty_bmask = new int[0];
_rotatemode = false;
_width = 0;
_height = 0;
_selectedevel = 0;
_shineline = new CanvasWrapper.BitmapWrapper();
_lastlevel = 0;
_toupdatescenes = false;
_boardbmp = new CanvasWrapper.BitmapWrapper();
_hexabmp = new CanvasWrapper.BitmapWrapper();
_maskbmp = new CanvasWrapper.BitmapWrapper();
_fontscale = 0f;
_rewd2_id = "";
_bnr2_id = "";
_iad_id = "ca-app-pub-0000000000000000/0000000001";
_iad2_id = "ca-app-pub-0000000000000000/0000000002";
_bnr_id = "ca-app-pub-0000000000000000/0000000003";
_rewd_id = "ca-app-pub-0000000000000000/0000000004";
_openapp_id = "ca-app-pub-0000000000000000/0000000005";
_prod_dtails = new List();
_pkgfont = new TypefaceWrapper();
_movescount = 0;
_last_click = 0L;
_bgm_on = false;
_sfx_on = false;
_genratelevel = new GenerateLevel();
_awake_timer = new Timer();
_lock_click = false;
_tablet = false;
_mincol = 0;
_maxcol = 0;
_minrow = 0;
_maxrow = 0;
_drawleft = 0f;
_drawtop = 0f;
_bwidth = 0f;
_bheight = 0f;
_bevel = new BevelIt();
_stkcell_h = 0;
_stkcell_w = 0;
_audio = new SoundPoolWrapper();
_bkgrnd_id = 0;
_click_id = 0;
_hitdown_id = 0;
_truedrp_id = 0;
_falsedrp_id = 0;
_clearanim_id = 0;
_unlock_id = 0;
_gothint_id = 0;
_pkgclear_id = 0;
_levelslist = new List();
_clearedcount = 0;
_bmpwidth = 0;
_bmpheight = 0;
_shinebmp = new CanvasWrapper.BitmapWrapper();
_bkgrndbmp = new CanvasWrapper.BitmapWrapper();
_introbmp = new CanvasWrapper.BitmapWrapper();
_ads = new adshelper();
_sr = 0f;
_extdrw = new ABExtDrawing();
_bmppaint = new ABExtDrawing.ABPaint();
_play_panel = new PanelWrapper();
_board_panel = new ImageViewWrapper();
_bottom_panel = new PanelWrapper();
_hexaboardbmp = new CanvasWrapper.BitmapWrapper();
_stickybmp = new CanvasWrapper.BitmapWrapper();
_stkyvas = new CanvasWrapper();
_boardvas = new CanvasWrapper();
_maskvas = new CanvasWrapper();
_home_panel = new PanelWrapper();
_brows = 0;
_bcols = 0;
_pzlfrm = new CanvasWrapper.BitmapWrapper();
_pieces_list = new List();
_puzzle_type = "";
_prot_pnl = new PanelWrapper();
_xdown = 0;
_ydown = 0;
_curntpiece = new puzzle();
_restart_btn = new LabelWrapper();
_hint_btn = new LabelWrapper();
_pause_btn = new LabelWrapper();
_video_btn = new LabelWrapper();
_hints_lbl = new LabelWrapper();
_next_btn = new LabelWrapper();
_pieces_count = 0;
_orgn_masks = new List();
_bsize = 0;
_level_lbl = new LabelWrapper();
_clbr_lbl1 = new LabelWrapper();
_celebrating = false;
_usehintnotf = false;
_progs = new ProgressBarWrapper();
_canpause = false;
_last_touch = 0L;
_celb_strings = new String[]{"Great","Awesome","Amazing","Excellent"};
_protection_pnl = new PanelWrapper();
_clearrating = 0;
_image = new CanvasWrapper.BitmapWrapper();
_map = new Map();
_imageview = new ImageViewWrapper();
_stickypanel = new ImageViewWrapper();
_stkmask = new int[0];
// Seven rows is only the starting height. Arranging pieces adds rows when they do not fit.
_stkrows = 7;
_stkcols = 0;
_stkposrekt = new CanvasWrapper.RectWrapper();
_maskimgv = new ImageViewWrapper();
_maskbmp = new CanvasWrapper.BitmapWrapper();
_shinepnl = new ImageViewWrapper();
_m = new Map();
_pop = new popup();
_rateshowed = false;
_loadingindctr = new b4xloadingindicator();
_stkbmp = new CanvasWrapper.BitmapWrapper();
_stkbmpfrm = new CanvasWrapper.BitmapWrapper();
_bannerad = new AdViewWrapper();
_iad = new AdViewWrapper.InterstitialAdWrapper();
_loading_video = false;
_lastadtime = 0L;
_customads = new gifads();
_gifads_top = 0;
return "";
}
public String  _create_bitmaps() throws Exception{
// All three bitmaps follow the current _width and _height, so they must be reloaded after those
// change.
_hexaboardbmp = __c.LoadBitmapResize(File.getDirAssets(),"hexa0.png",_width,_height,__c.True);
_hexabmp = __c.LoadBitmapResize(File.getDirAssets(),"hexa1.png",_width,_height,__c.True);
// The frame is 1.2 times the cell size, truncated. Example: a 72x62 cell gives an 86x74 frame.
_pzlfrm = __c.LoadBitmapResize(File.getDirAssets(),"hexaframe.png",(int) (_width*1.2),(int) (_height*1.2),__c.True);
return "";
}
}
