/*
 * Runs the main game page of a puzzle in which numbered pieces, cut from a level mask, are moved
 * by touch from a tray onto a board drawn from cells. Startup takes two resumable paths.
 * _initialize starts initialize2, which handles the level file, the stores, consent and ads.
 * B4XPage_Created builds the panels, canvases, bitmaps and buttons and then calls _new_level.
 * New_Level reads the level map for _currentlevel, sizes and draws the board with _draw_hexboard,
 * cuts one puzzle per piece number with _trim_mask, and packs the puzzles into the tray with
 * _arrangepieces2, which works through _findinitpos, _check_hexdrop and _update_stkboard_in on the
 * shared _stkmask. Touches reach _panel1_touch, which picks a piece with _selectpiece and passes
 * drag steps to it, while Check_mission rates a cleared level by moves, advances _currentlevel and
 * saves it; cell sizes and the _stk* values must be set before any code that draws or places with
 * them.
 */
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
import android.graphics.Rect;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4j.object.JavaObject;
import android.view.View;
import android.widget.Button;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import com.google.android.gms.ads.AdRequest;
import android.os.Bundle;
import com.google.ads.mediation.admob.AdMobAdapter;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * Subs are found by name: the static htSubs table maps sub names to methods and is shared by every
 * instance, while each instance gets its own BA context in innerInitialize.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call. A later call skips that step but still
     * reruns class_globals, which resets every field of the page.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.b4xmainpage");
            // The method table is loaded by reflection for the first instance only and reused by
            // later instances through the static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as an
        // event through the BA, which looks it up in htSubs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mkm.soft.jigsawdogs.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    //Class Variable 
    public Common __c = null;
    /**
     * Root view passed in by B4XPage_Created. Every panel, label and ad view of the page is added
     * to it or to a panel inside it.
     */
    public B4XViewWrapper _root = null;
    /**
     * Persistent store for progress and settings. The keys used in this page are currentlevel,
     * hintscount, shownotif, rated, usedcount, bgm_on and sfx_on.
     */
    public keyvaluestore _savings = null;
    /**
     * Store opened on the internal file named levels; B4XPage_Created reads the encrypted level
     * list from it.
     */
    public keyvaluestore _levels = null;
    public anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
    /**
     * Time of the last appear or disappear of the page, in DateTime ticks.
     */
    public long _last_run = 0L;
    public boolean _shownotifi = false;
    /**
     * One-based level number. _levelslist is read at index _currentlevel-1, and Check_mission
     * wraps the value back to 1 after the last entry.
     */
    public int _currentlevel = 0;
    public int _starcount = 0;
    /**
     * Hints left. The value starts at 2 when nothing is saved, drops by one per hint used, grows
     * by two per rewarded video, and is saved after each change.
     */
    public int _hintscount = 0;
    public boolean _rated = false;
    /**
     * Run counter, raised and saved once per start in _getvariables.
     */
    public int _usedcount = 0;
    public String _pubid = "";
    public boolean _testads = false;
    /**
     * Pixel offsets added to every board cell position in _draw_hexboard. New_Level sets them so
     * that the used part of the board is centred.
     */
    public float _shiftx = 0f;
    public float _shifty = 0f;
    /**
     * Tray rectangle for pieces not yet placed. B4XPage_Created sets it to the full screen width
     * and to the band from 54% to 78% of the screen height.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _sticky_area = null;
    /**
     * One entry per board cell, _bcols*_brows in all, holding 1 where the level mask has a piece
     * and 0 elsewhere.
     */
    public int[] _board_mask = null;
    /**
     * Board-sized array that New_Level fills with zeros for each level.
     */
    public int[] _empty_bmask = null;
    public boolean _rotatemode = false;
    /**
     * Board cell width and height in pixels. New_Level sets them from the screen width and may
     * shrink them so the board fits the available height.
     */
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
    /**
     * Music and sound-effect switches, loaded from _savings in InitializeAudio. _playsound plays
     * nothing while _sfx_on is false.
     */
    public boolean _bgm_on = false;
    public boolean _sfx_on = false;
    public GenerateLevel _genratelevel = null;
    public anywheresoftware.b4a.objects.Timer _awake_timer = null;
    /**
     * True between a touch down and the matching up on the play area. The hint and pause handlers
     * ignore clicks while it is set.
     */
    public boolean _lock_click = false;
    public boolean _tablet = false;
    /**
     * One-based column and row bounds of the cells used by the current level, found in New_Level.
     */
    public int _mincol = 0;
    public int _maxcol = 0;
    public int _minrow = 0;
    public int _maxrow = 0;
    /**
     * Screen position of the leftmost and topmost drawn board cell, found in _draw_hexboard. The
     * level picture view is placed at this point.
     */
    public float _drawleft = 0f;
    public float _drawtop = 0f;
    /**
     * Pixel width and height of the used part of the board. They centre the board and decide
     * whether the cells must shrink.
     */
    public float _bwidth = 0f;
    public float _bheight = 0f;
    public BevelIt _bevel = null;
    /**
     * Tray cell size in pixels, set by _createstickyboard or _scaletoadptsticky from the tray size
     * and _stkrows.
     */
    public int _stkcell_h = 0;
    public int _stkcell_w = 0;
    public anywheresoftware.b4a.audio.SoundPoolWrapper _audio = null;
    /**
     * Sound ids returned by _audio.Load in InitializeAudio; _playsound maps sound names to these
     * ids.
     */
    public int _bkgrnd_id = 0;
    public int _click_id = 0;
    public int _hitdown_id = 0;
    public int _truedrp_id = 0;
    public int _falsedrp_id = 0;
    public int _clearanim_id = 0;
    public int _unlock_id = 0;
    public int _gothint_id = 0;
    public int _pkgclear_id = 0;
    /**
     * Level list. Each entry is a map holding at least a Board list and an image name, which
     * New_Level and _draw_hexboard read.
     */
    public anywheresoftware.b4a.objects.collections.List _levelslist = null;
    public int _clearedcount = 0;
    public int _bmpwidth = 0;
    public int _bmpheight = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shinebmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bkgrndbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _introbmp = null;
    public adshelper _ads = null;
    /**
     * Bitmap scale factor, min(1, 720 / screen width). Mutable bitmaps are made at view size times
     * _sr and their canvases are scaled by _sr, so the drawing code can work in view pixels.
     */
    public float _sr = 0f;
    public ABExtDrawing _extdrw = null;
    public ABExtDrawing.ABPaint _bmppaint = null;
    /**
     * Panel that holds the board, picture, mask, labels and next button. _bottom_panel holds the
     * tray and the four round buttons.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _play_panel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _board_panel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bottom_panel = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hexaboardbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stickybmp = null;
    /**
     * Canvases that draw into _stickybmp, _boardbmp and _maskbmp. B4XPage_Created scales each of
     * them by _sr.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _stkyvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _boardvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _maskvas = null;
    public anywheresoftware.b4a.objects.PanelWrapper _home_panel = null;
    /**
     * Board size in cells, set to 8 rows by 10 columns in B4XPage_Created. Every board array has
     * _brows*_bcols entries.
     */
    public int _brows = 0;
    public int _bcols = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pzlfrm = null;
    /**
     * Puzzle objects of the current level, one for each piece number present in the level mask.
     */
    public anywheresoftware.b4a.objects.collections.List _pieces_list = null;
    /**
     * Grid kind, one of Hex, Tri or Sqr; many methods branch on it. B4XPage_Created sets it to
     * Hex.
     */
    public String _puzzle_type = "";
    /**
     * Transparent panel over the board and tray. Its touches go to _panel1_touch.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _prot_pnl = null;
    public int _xdown = 0;
    public int _ydown = 0;
    /**
     * Piece that receives the current drag, chosen by _selectpiece. It may be null, and every
     * touch step checks for that.
     */
    public puzzle _curntpiece = null;
    public anywheresoftware.b4a.objects.LabelWrapper _restart_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _hint_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _pause_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _video_btn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _hints_lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _next_btn = null;
    /**
     * Highest piece number found in the level mask, counted in New_Level.
     */
    public int _pieces_count = 0;
    /**
     * One board-sized array per piece, holding the piece number on its cells and 0 elsewhere.
     */
    public anywheresoftware.b4a.objects.collections.List _orgn_masks = null;
    /**
     * Number of board cells covered by pieces.
     */
    public int _bsize = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _level_lbl = null;
    public anywheresoftware.b4a.objects.LabelWrapper _clbr_lbl1 = null;
    /**
     * True while an animation runs, such as a hint or a level clear. Touches and most button
     * clicks are ignored while it is set.
     */
    public boolean _celebrating = false;
    /**
     * Set once the hint or video button has been shaken in the current level, so the nudge in
     * _panel1_touch fires at most once per level.
     */
    public boolean _usehintnotf = false;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progs = null;
    /**
     * False until the first level has started and while the loading screen shows. It gates closing
     * the page, saving the level on disappear, and the video reward.
     */
    public boolean _canpause = false;
    /**
     * Time of the last touch, read by _awake_tick.
     */
    public long _last_touch = 0L;
    /**
     * Celebration words indexed by _clearrating, which Check_mission sets to 1, 2 or 3. For
     * example, a rating of 3 shows the fourth word.
     */
    public String[] _celb_strings = null;
    /**
     * Full-screen panel shown while a video ad loads. _protection_touch consumes every touch on
     * it.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _protection_pnl = null;
    public int _clearrating = 0;
    /**
     * Level picture decoded in _draw_hexboard and shown in full when the level is cleared.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image = null;
    /**
     * Maps each board cell index to its cell outline path, or to null where the board has no cell.
     * It is built in _draw_hexboard and handed to utils._outerpath.
     */
    public anywheresoftware.b4a.objects.collections.Map _map = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _stickypanel = null;
    /**
     * Tray occupancy with _stkcols*_stkrows entries: 1 marks a free cell, 2 marks a cell taken by
     * a placed piece or next to one.
     */
    public int[] _stkmask = null;
    /**
     * Tray rows. _createstickyboard sets 6 or 7, and _arrangepieces2 adds one each time a piece
     * does not fit.
     */
    public int _stkrows = 0;
    public int _stkcols = 0;
    /**
     * Bounds of all tray cells drawn so far. _update_stkboard_in grows it, and _arrangepieces2
     * uses it to centre the pieces.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _stkposrekt = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _maskimgv = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _shinepnl = null;
    /**
     * Map of the current level, taken from _levelslist in New_Level.
     */
    public anywheresoftware.b4a.objects.collections.Map _m = null;
    public popup _pop = null;
    /**
     * Set once the rate popup has been shown while this page lives.
     */
    public boolean _rateshowed = false;
    public b4xloadingindicator _loadingindctr = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmp = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmpfrm = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
    public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
    /**
     * True from the request of a rewarded video until it arrives or fails. While it is set, a back
     * press only hides the loading views.
     */
    public boolean _loading_video = false;
    public long _lastadtime = 0L;
    public gifads _customads = null;
    /**
     * Top edge for the gif ads, placed 4% of the screen height below the next button.
     */
    public int _gifads_top = 0;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public reminder _reminder = null;
    public starter _starter = null;
    public utils _utils = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    /**
     * Packs every piece into the tray. It resets _stkmask to all free and sets _stkposrekt to an
     * inverted rectangle, with left and top at the far edge and right and bottom at 0, so the
     * first drawn cell sets real bounds. Pieces are then placed one at a time with _findinitpos,
     * in the order returned by utils._sortlistdec. If a piece finds no room, the method adds a
     * tray row, rescales cells and pieces and starts over, so it repeats until every piece fits.
     * Finally it shifts the tray view and every piece so the used cells sit centred in
     * _sticky_area.
     */
    public String  _arrangepieces2() throws Exception{
anywheresoftware.b4a.objects.collections.List _seq = null;
int _dx_ = 0;
int _dy_ = 0;
mkm.soft.jigsawdogs.puzzle _pz = null;
// The tray view goes back to the corner of the area first, because the centring step below moves
// it by a relative offset on each call.
_stickypanel.setLeft(_sticky_area.getLeft());
_stickypanel.setTop(_sticky_area.getTop());
// Clearing with Transparent wipes the frames and cells drawn by an earlier pass.
_stkyvas.DrawColor(__c.Colors.Transparent);
// The mask is sized after any rescale, so its length always matches the current _stkcols by
// _stkrows.
_stkmask = new int[(int) (_stkcols*_stkrows)];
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
_seq = utils._sortlistdec /*anywheresoftware.b4a.objects.collections.List*/ (ba,utils._copylist /*anywheresoftware.b4a.objects.collections.List*/ (ba,_pieces_list));
{
final int step311 = 1;
final int limit311 = (int) (_seq.getSize()-1);
for (int b = (int) (0) ; (step311 > 0 && b <= limit311) || (step311 < 0 && b >= limit311); b = ((int)(0 + b + step311))) {
// The loop stops at the first piece that cannot be placed. The recursive call redoes the whole
// packing with the extra row, and the return keeps this pass from continuing on the old grid.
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
// Example: area 720 by 450 with used cells spanning x 10 to 610 and y 10 to 370 gives dx =
// round((720-600)/2) - 10 = 50 and dy = round((450-360)/2) - 10 = 35.
_dy_ = (int) (Common.Round((_sticky_area.getHeight()-_stkposrekt.getHeight())/(double)2)-_stkposrekt.getTop());
// The view moves by the offset less 2 dip, the same 2 dip that _update_stkboard_in adds to every
// drawn cell.
_stickypanel.setTop(_stickypanel.getTop()+_dy_-__c.DipToCurrent((int) (2)));
_stickypanel.setLeft(_stickypanel.getLeft()+_dx_-__c.DipToCurrent((int) (2)));
{
final int step325 = 1;
final int limit325 = (int) (_pieces_list.getSize()-1);
for (int p = (int) (0) ; (step325 > 0 && p <= limit325) || (step325 < 0 && p >= limit325); p = ((int)(0 + p + step325))) {
// Each piece gets the full offset on its stored origin so that it matches the moved tray. The
// guide panel jumps there at once, and the piece view slides there over 500 ms.
_pz = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(p));
_pz._origin_top = (int) (_pz._origin_top+_dy_);
_pz._orgin_left = (int) (_pz._orgin_left+_dx_);
_pz._guide_pnl.setLeft(_pz._orgin_left);
_pz._guide_pnl.setTop(_pz._origin_top);
_pz._piece.SetLayoutAnimated((int) (500),_pz._orgin_left,_pz._origin_top,_pz._piece.getWidth(),_pz._piece.getHeight());
 }
};
// Invalidate makes the view redraw the bitmap that the canvas changed.
_stickypanel.Invalidate();
return "";
}
/**
 * Tick handler of _awake_timer, which B4XPage_Created sets to fire every 15 seconds. With that
 * interval the flag clears between 90 and 105 seconds after the last touch. A touch updates
 * _last_touch in _panel1_touch, and the next tick sets the flag again.
 */
public String  _awake_tick() throws Exception{
 //let the screen turn off after 90 seconds without a touch
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_last_touch>90000) { 
_keepscreenon(__c.False);
 }else {
_keepscreenon(__c.True);
 };
return "";
}
/**
 * Restarts the awake timer if B4XPage_Created has already initialised it, and keeps the screen on
 * while the page is showing.
 */
public String  _b4xpage_appear() throws Exception{
if (_awake_timer.IsInitialized() /*boolean*/ ) { 
_awake_timer.setEnabled(__c.True);
 };
_keepscreenon(__c.True);
_last_run = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
/**
 * Passes the app going to the background on to the ads helper.
 */
public String  _b4xpage_background() throws Exception{
_ads._background /*String*/ ();
return "";
}
/**
 * Handles a back or close request. It always resolves to False, so the page framework never closes
 * the page directly. Its last branch starts _exit_activity instead, which closes the page only
 * after the player confirms.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
new ResumableSub_B4XPage_Created(this,_root1).resume(ba, null);
}
/**
 * The current level is saved only when _canpause is set, so a page hidden during startup does not
 * overwrite the saved level.
 */
public String  _b4xpage_disappear() throws Exception{
if (_canpause) { 
_savings._put /*String*/ ("currentlevel",(Object)(_currentlevel));
 };
if (_awake_timer.IsInitialized() /*boolean*/ ) { 
_awake_timer.setEnabled(__c.False);
 };
_keepscreenon(__c.False);
_last_run = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
return "";
}
/**
 * Asks the ads helper to show an open-app ad if one has been fetched, passing the value 2 through
 * unchanged.
 */
public String  _b4xpage_foreground() throws Exception{
_ads._showopenadifavailable /*String*/ ((int) (2));
return "";
}
/**
 * Caps the cell height so the board rows fit in 53% of the screen height. _width follows from
 * _height for the hex and triangle kinds and equals it for squares. Example for Hex on a 1280 px
 * tall screen: the limit is 678.4, and with _height 90 the board needs 90*8+45 = 765. So _height
 * becomes round(678.4/8.5) = 80 and _width becomes round(160/1.732) = 92. When the board already
 * fits, nothing changes.
 */
public String  _calculatewh() throws Exception{
 //shrink the cell size so the board fits into 53% of the screen height
switch (BA.switchObjectToInt(_puzzle_type,"Hex","Tri","Sqr")) {
case 0: {
if ((int) (_height*8+_height/(double)2)>__c.PerYToCurrent((float) (53),ba)) { 
_height = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)8.5));
_width = (int) (((__c.Round(2*_height/__c.Sqrt(3)))));
 };
 break; }
case 1: {
// Triangle boards budget 8 cell heights, with no extra half cell.
if ((_height*8)>__c.PerYToCurrent((float) (53),ba)) { 
_height = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)8));
_width = (int) (((__c.Round(2*_height/__c.Sqrt(3)))));
 };
 break; }
case 2: {
// Square boards budget 11 rows and keep the cells square.
if ((_height*11)>__c.PerYToCurrent((float) (53),ba)) { 
_height = _width = (int) (__c.Round(__c.PerYToCurrent((float) (53),ba)/(double)11));
 };
 break; }
}
;
return "";
}
/**
 * Tests whether a piece pattern of _rws rows by _cols columns fits the tray with its corner at
 * _left, which is added to the row index, and _top, which is added to the column index. _pi walks
 * the pattern row by row in step with the loops. A filled cell fails the test if its tray index is
 * out of range or if the tray value differs from the pattern value. Since free tray cells hold 1
 * and taken or bordering cells hold 2, a pattern value of 1 fits only free cells. Empty pattern
 * cells are never checked, so they may fall outside the tray.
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
// Triangle and square tray cells map straight across, without the parity shift used for hex cells.
_id = _genratelevel.GetIndex(_left+_ri+1,_top+_ci+1,_stkcols,_stkrows,_stkcols);
 break; }
case 2: {
_id = _genratelevel.GetIndex(_ri+1+_left,_top+1+_ci,_stkcols,_stkrows,_stkcols);
 break; }
}
;
if (_pzpattern[_pi]==0) { 
 }else {
// The range checks run before the mask is read, so an index outside the tray returns false instead
// of reading past the array.
if (_id<0) { 
if (true) return __c.False;};
if (_id>_stkmask.length -1) { 
if (true) return __c.False;};
if (_pzpattern[_pi]!=_stkmask[_id]) { 
if (true) return __c.False;
 };
 };
// _pi advances on empty cells too, which keeps it aligned with the row-major order of the pattern.
_pi = (int) (_pi+1);
 }
};
 }
};
if (true) return __c.True;
return false;
}
/**
 * Runs the level-clear check as a resumable sub. It stops early unless every piece reports
 * _true_dropped.
 */
public void  _check_mission() throws Exception{
new ResumableSub_Check_mission(this).resume(ba, null);
}
/**
 * Resolves to True when notifications may be posted. It asks for the permission only when both the
 * device and the app target Android 13 or later and notifications are off.
 */
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resets every field to a fresh wrapper or a default value. innerInitialize runs it on each
 * initialisation, before initialize2 starts.
 */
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
// The tray starts with 7 rows; _createstickyboard later picks 6 or 7.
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
/**
 * Loads the board tile images at the current cell size and the cell frame at 1.2 times that size.
 * It must therefore run after _width and _height are final for the level, as New_Level does.
 */
public String  _create_bitmaps() throws Exception{
_hexaboardbmp = __c.LoadBitmapResize(File.getDirAssets(),"hexa0.png",_width,_height,__c.True);
_hexabmp = __c.LoadBitmapResize(File.getDirAssets(),"hexa1.png",_width,_height,__c.True);
_pzlfrm = __c.LoadBitmapResize(File.getDirAssets(),"hexaframe.png",(int) (_width*1.2),(int) (_height*1.2),__c.True);
return "";
}
    /**
     * Pixel point. utils._outerpath returns a list of these and puzzle._get_lefttop returns one.
     */
    public static class _point {
        public boolean IsInitialized;
        public int x;
        public int y;

        public void Initialize() {
            IsInitialized = true;
            x = 0;
            y = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _cell {
        public boolean IsInitialized;
        public int row;
        public int col;

        public void Initialize() {
            IsInitialized = true;
            row = 0;
            col = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _cube {
        public boolean IsInitialized;
        public int x;
        public int y;
        public int z;

        public void Initialize() {
            IsInitialized = true;
            x = 0;
            y = 0;
            z = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Sets the tray rows and cell size for the current grid kind. Fewer than 8 pieces get 6 rows,
     * otherwise 7. The cell height is the tray height divided by the rows plus one, which leaves
     * one cell height spare. Hex sizes come from _sticky_area, while triangle and square sizes
     * come from the _stickypanel view.
     */
    public String _createstickyboard() throws Exception {

        if (_pieces_count < 8) {
            _stkrows = 6;
        } else {
            _stkrows = 7;
        }
        switch (BA.switchObjectToInt(_puzzle_type, "Hex", "Tri", "Sqr")) {
            case 0:
                _stkcell_h = (int) (Common.Round(_sticky_area.getHeight() / (_stkrows + 1.0)));
                _stkcell_w = (int) (Common.Round((2 * _stkcell_h) / Common.Sqrt(3)));
                // Hex columns overlap by a quarter, so the first column takes w and each one after
                // it adds 3w/4. With a height of 700 and 6 rows: h = 100, w = round(200 / sqrt 3) =
                // 115, and the step is 86.25.
                _stkcols = (int) (Common.Floor((_sticky_area.getWidth() - _stkcell_w / 4.0) / (3.0 * _stkcell_w / 4)));
                break;
            case 1:
                // Example for Tri with a 560 px tall view and 7 rows: h = round(560/8) = 70 and w
                // = round(140/1.732) = 81, raised to 82. A 864 px wide view gives 2*864/82 - 1 =
                // 20.07, cut to 20 and then made odd as 19, since triangle columns step by half a
                // cell width.
                _stkcell_h = (int) (Common.Round(_stickypanel.getHeight() / (_stkrows + 1.0)));
                _stkcell_w = (int) (Common.Round((2 * _stkcell_h) / Common.Sqrt(3)));
                if (_stkcell_w % 2 != 0)
                    _stkcell_w++;
                _stkcols = (int) (2 * _stickypanel.getWidth() / (double) _stkcell_w - 1);
                if (_stkcols % 2 == 0) {
                    _stkcols--;
                }
                break;
            case 2:
                // Square cells use the same size for width and height, and as many whole cells as
                // fit across the view become the columns.
                _stkcell_h = _stkcell_w = (int) (Common.Round(_stickypanel.getHeight() / (_stkrows + 1.0)));
                _stkcols = (int) (Common.Floor(_stickypanel.getWidth() / (double) _stkcell_w));
                break;
        }
        return "";
    }

    /**
     * Draws the level board and its mask. Each used cell gets a tile on _boardvas and an outline
     * path in _map, and a frame rectangle 1.2 times larger is queued for it. The outer outline
     * from utils._outerpath becomes a path, and its extent sets the size of the picture view
     * placed at the top-left drawn cell. The mask canvas then receives the matching band of the
     * background, the queued frames, and finally the outline path in Transparent, which makes the
     * board area of the mask see-through. _width, _height, _shiftx, _shifty, the board bitmaps and
     * _m must be ready first.
     */
    public String _draw_hexboard() throws Exception {
        CanvasWrapper.RectWrapper _rectpolly = new CanvasWrapper.RectWrapper();
        CanvasWrapper.RectWrapper _rcth = new CanvasWrapper.RectWrapper();

        List _lst = new List();

        int rem, row, col, cl, ln, i = 0;
        int newLeft;
        int newTop;
        boolean flip = false;

        _map.Initialize();
        _lst.Initialize();

        /*
        Add the polygons to the canvas.
        */

        int w = (int) Common.Round(_width * 1.2);
        int h = (int) Common.Round(_height * 1.2);

        // Hex columns step by three quarters of a cell width; for example, _width 135 gives
        // round(101.25) = 101.
        int colstep = (int) Common.Round(3 * _width / 4.0);

        // shiftx and shifty are needed cuz draw from leftmost, topmost.
        _drawleft = Common.PerXToCurrent(100, ba);
        // Both values start at the full screen size, so the Min calls below keep the smallest tile
        // left and top.
        _drawtop = Common.PerYToCurrent(100, ba);

        // every row starts on an even column, so odd columns sit half a cell lower in each row
        for (row = 0; row <= _brows - 1; row++) {
            flip = false;
            for (col = 0; col <= _bcols - 1; col++) {
                // The same index keys _board_mask and _map, so the two line up cell for cell.
                rem = _genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols);
                if (_board_mask[rem] != 0) {
                    newLeft = (int) (col * colstep + _shiftx);
                    newTop = (int) ((row * _height) + _shifty);
                    if (flip) {
                        newTop = (int) (newTop + Common.Round(_height / (double) 2));
                    }
                    _drawleft = (float) Common.Min(_drawleft, newLeft);
                    _drawtop = (float) Common.Min(_drawtop, newTop);

                    _rectpolly.Initialize(newLeft, newTop, newLeft + _width, newTop + _height);
                    // The frame rectangle is centred on the cell and raised by 5% of the screen
                    // height. That is the offset at which _maskimgv sits in _play_panel, so the
                    // frame lands on the same cell in mask coordinates.
                    _rcth.Initialize((int) (newLeft - (w - _width) / 2.0),
                            (int) (newTop - (h - _height) / 2.0 - Common.PerYToCurrent(5, ba)), 1, 1);
                    _rcth.setWidth(w);
                    _rcth.setHeight(h);

                    _extdrw.drawBitmap(_boardvas, _hexaboardbmp.getObject(), (Rect) Common.Null, _rectpolly.getObject(), _bmppaint);
                    _lst.Add(_rcth.getObject());

                    // The stored path is relative to the shift, so _map holds board positions that
                    // do not depend on where the board is centred.
                    _map.Put(_genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols),
                            utils._shiftpath(ba, (int) (newLeft - _shiftx), (int) (newTop - _shifty), _width, _height, "Hex", "").getObject());
                } else {
                    // Empty cells still get an entry, set to null, so every board index has a key.
                    _map.Put(_genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols), Common.Null);

                }

                flip = Common.Not(flip);
            }
        }

        List _nplst = new List();

        CanvasWrapper.PathWrapper _pth1 = new CanvasWrapper.PathWrapper();

        _nplst = utils._outerpath(ba, _map, Common.ArrayToList(_board_mask), _bcols, _brows, "Hex");

        // The bounds start at 0, so the min values never go above 0 and the max values give the
        // outline's extent measured from the top-left tile.
        float _left = 0, _right = 0, _bottom = 0, _top = 0;
        // The loop stops before the last point of the list. The first point starts the path and
        // each later point extends it.
        for (ln = 0; ln <= _nplst.getSize() - 2; ln++) {
            _point pnt = (_point) _nplst.Get(ln);
            // cl and rem hold the point in screen coordinates raised by 5% for the mask view,
            // while the point itself is turned into an offset from the top-left tile.
            cl = (int) (pnt.x + _shiftx);
            rem = (int) (pnt.y + _shifty - Common.PerYToCurrent(5, ba));
            pnt.x = (int) (pnt.x - (_drawleft - _shiftx));
            pnt.y = (int) (pnt.y - (_drawtop - _shifty));
            if (i == 0) {
                _pth1.Initialize(cl, rem);
                i++;
            } else {
                _pth1.LineTo(cl, rem);
            }

            _left = (float) Common.Min(_left, pnt.x);
            _top = (float) Common.Min(_top, pnt.y);
            _right = (float) Common.Max(_right, pnt.x);
            _bottom = (float) Common.Max(_bottom, pnt.y);
        }

        // The level picture comes from an asset named by the level map's image entry plus .lvl,
        // decoded by utils._dekrptlevel.
        _image = utils._dekrptlevel(ba, File.getDirAssets(), BA.ObjectToString(_m.Get("image")) + ".lvl");

        // The picture view covers the outline's extent from the top-left tile. New_Level hides it,
        // and Check_mission fades it in on a clear.
        _imageview.SetLayout((int) (_drawleft), (int) (_drawtop), (int) (_right - _left), (int) (_bottom - _top));

        _bmpwidth = (int) (_right - _left);
        _bmpheight = (int) (_bottom - _top);
        _imageview.setBitmap(_image.getObject());
        _maskvas.DrawColor(Colors.Transparent);

        CanvasWrapper.RectWrapper _dest = new CanvasWrapper.RectWrapper();
        _dest.Initialize(0, 0, _maskimgv.getWidth(), _maskimgv.getHeight());
        CanvasWrapper.RectWrapper _src = new CanvasWrapper.RectWrapper();
        // The source band is the part of the background behind the mask view, scaled by _sr, so
        // the mask shows the same background as the panel beneath it.
        _src.Initialize(0,
                (int) (_maskimgv.getTop() * _sr),
                (int) (_maskimgv.getWidth() * _sr),
                (int) ((_maskimgv.getHeight() + _maskimgv.getTop()) * _sr));
        _extdrw.drawBitmap(_maskvas, _bkgrndbmp.getObject(),
                _src.getObject(), _dest.getObject(), _bmppaint);

        // Frames are drawn over the background band and before the outline is cut, so their parts
        // inside the board outline are removed with it.
        for (ln = 0; ln <= _lst.getSize() - 1; ln++) {
            CanvasWrapper.RectWrapper _rc = (CanvasWrapper.RectWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CanvasWrapper.RectWrapper(), (Rect) _lst.Get(ln));
            _extdrw.drawBitmap(_maskvas, _pzlfrm.getObject(), (Rect) Common.Null, _rc.getObject(), _bmppaint);
        }

        _maskvas.DrawPath(_pth1.getObject(), Colors.Transparent, true, 0);

        // Assigning the bitmaps makes the views show what the canvases drew.
        _board_panel.setBitmap(_boardbmp.getObject());
        _maskimgv.setBitmap(_maskbmp.getObject());

        return "";
    }

    /**
     * Asks the player to confirm leaving and closes the page on a yes.
     */
    public void _exit_activity() throws Exception {
        new ResumableSub_exit_activity(this).resume(ba, null);
    }

    /**
     * First-fit search for a free tray spot. Columns form the outer loop, so pieces fill the tray
     * column by column from the left. On success the piece gets its tray origin and the tray mask
     * and bitmap are updated. A false result means no spot in the current tray fits the piece.
     */
    public boolean _findinitpos(puzzle _pzl) throws Exception {
        int _c, _r, i;
        for (_c = 0; _c <= _stkcols - 1; _c++) {
            for (_r = 0; _r <= _stkrows - 1; _r++) {
                if (_puzzle_type.equals("Tri")) {
                    // For Tri the column is moved so its parity matches the row's parity. On row
                    // 0, c = 1 becomes 2; on row 1, c = 1 stays 1 and c = 2 becomes 3.
                    i = (_r % 2 == 0) ? _c % 2 : (_c - 1) % 2;
                    i = _c + i;
                } else
                    i = _c;
                // The row is passed as the left argument and the column as the top argument, which
                // _check_hexdrop adds to the row and column indexes.
                if (_check_hexdrop(_pzl._piece_mask, _pzl._piece_rows, _pzl._piece_cols, _r, i)) {
                    _setinitpos(_pzl, _r, i);
                    _update_stkboard_in(_pzl, _r, i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the zero-based indexes of the cells around cell _ind on a row-major grid _size_x
     * wide and _size_y tall, never crossing an edge. _x and _y are one-based: with _size_x 9 and
     * _ind 10, _index is 11, _y = 2 and _x = 2. Hex cells get up to six neighbours, triangles up
     * to twelve and squares up to eight.
     */
    public List _get_neighbours(List _array, int _ind, int _size_x, int _size_y) throws Exception {

        int _x, _y, _index;
        boolean up, down, right, left;
        List _ret = new List();
        _ret.Initialize();

        _index = _ind + 1;
        _y = (int) Common.Ceil(_index / (double) _size_x);

        _x = (_index - (_y - 1) * _size_x);

        right = _x < _size_x;
        left = _x > 1;
        up = _y > 1;
        down = _y < _size_y;

        switch (BA.switchObjectToInt(_puzzle_type, "Hex", "Tri", "Sqr")) {
            case 0:
                // odd columns reach diagonally up, even columns diagonally down
                boolean odd_up = _x % 2 != 0;
                // _index equals _ind + 1, which is the zero-based index of the cell to the right.
                if (right)
                    _ret.Add(_index);
                if (right && down && Common.Not(odd_up))
                    _ret.Add(_ind + _size_x + 1);
                if (down)
                    _ret.Add(_ind + _size_x);
                if (left && down && Common.Not(odd_up))
                    _ret.Add(_ind + _size_x - 1);
                if (left)
                    _ret.Add(_ind - 1);
                if (up && left && odd_up)
                    _ret.Add(_ind - _size_x - 1);
                if (up)
                    _ret.Add(_ind - _size_x);
                if (up && right && odd_up)
                    _ret.Add(_ind - _size_x + 1);
                break;
            case 1:
                // Parity here comes from the zero-based cell index, not from the column.
                boolean even = _ind % 2 == 0;
                // right2 and left2 require room for a step of two columns.
                boolean right2 = _x < _size_x - 1;
                boolean left2 = _x > 2;
                if (right)
                    _ret.Add(_index);
                if (left)
                    _ret.Add(_ind - 1);
                if (right2)
                    _ret.Add(_ind + 2);
                if (left2)
                    _ret.Add(_ind - 2);
                if (up)
                    _ret.Add(_ind - _size_x);
                if (down)
                    _ret.Add(_ind + _size_x);
                if (right && down)
                    _ret.Add(_ind + _size_x + 1);
                if (left && down)
                    _ret.Add(_ind + _size_x - 1);
                if (right && up)
                    _ret.Add(_ind - _size_x + 1);
                if (left && up)
                    _ret.Add(_ind - _size_x - 1);
                if (even && down && right2)
                    _ret.Add(_ind + _size_x + 2);
                if (even && down && left2)
                    _ret.Add(_ind + _size_x - 2);
                if (Common.Not(even) && up && right2)
                    _ret.Add(_ind - _size_x + 2);
                if (Common.Not(even) && up && left2)
                    _ret.Add(_ind - _size_x - 2);
                break;
            case 2:
                if (right)
                    _ret.Add(_index);
                if (right && down)
                    _ret.Add(_ind + _size_x + 1);
                if (down)
                    _ret.Add(_ind + _size_x);
                if (left && down)
                    _ret.Add(_ind + _size_x - 1);
                if (left)
                    _ret.Add(_ind - 1);
                if (up && left)
                    _ret.Add(_ind - _size_x - 1);
                if (up)
                    _ret.Add(_ind - _size_x);
                if (up && right)
                    _ret.Add(_ind - _size_x + 1);
                break;
        }

        return _ret;
    }

    /**
     * Asks the ads SDK, through JavaObject, for an anchored adaptive banner size spanning the full
     * screen width. The width is passed in dp: 1080 px at scale 2.625 gives 411. The returned map
     * holds the native size object and its width and height in pixels, which _initializeads uses
     * to place the banner.
     */
    public Map _getadaptiveadsize() throws Exception {
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba);

        JavaObject _adsize = new JavaObject();

        double _width = Common.GetDeviceLayoutValues(ba).Scale;
        _width = Common.PerXToCurrent(100, ba) / _width;

        JavaObject _adsize_new = new JavaObject();

        _adsize_new = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_adsize_new, _adsize.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",
                new Object[]{_context.getObject(), (int) _width}));

        return Common.createMap(new Object[]{"native", _adsize_new.getObject(),
                "width", _adsize_new.RunMethod("getWidthInPixels", new Object[]{_context.getObject()}),
                "height", _adsize_new.RunMethod("getHeightInPixels", new Object[]{_context.getObject()})});

    }

    /**
     * Loads saved progress with defaults of level 1, two hints and notifications on. _rated is
     * true whenever the key exists, whatever value it holds.
     */
    public String _getvariables() throws Exception {

        if (_savings._containskey("currentlevel")) {
            _currentlevel = (int) (BA.ObjectToNumber(_savings._get("currentlevel")));
        } else {
            _currentlevel = 1;
        }

        if (_savings._containskey("hintscount")) {
            _hintscount = (int) (BA.ObjectToNumber(_savings._get("hintscount")));
        } else {
            _hintscount = 2;
        }

        if (_savings._containskey("shownotif")) {
            _shownotifi = BA.ObjectToBoolean(_savings._get("shownotif"));
        } else {
            _shownotifi = true;
        }

        _rated = _savings._containskey("rated");

        // On the first run usedcount is stored as 1 while _usedcount stays 0. Each later run adds
        // one, so a stored 4 becomes 5 both in memory and in the store.
        if (!_savings._containskey("usedcount")) {
            _savings._put("usedcount", 1);
        } else {
            _usedcount = (int) (BA.ObjectToNumber(_savings._get("usedcount")));
            _savings._put("usedcount", ++_usedcount);

        }

        return "";
    }

    public void _hint() throws Exception {
        new ResumableSub_Hint(this).resume(ba, null);
    }

    /**
     * Click handler. It filters repeated, locked and celebrating clicks before running _hint.
     */
    public void _hint_btn_click() throws Exception {
        new ResumableSub_Hint_btn_Click(this).resume(ba, null);
    }

    /**
     * A failed interstitial load is ignored.
     */
    public String _iad_failedtoreceivead(String _errorid) throws Exception {
        return "";
    }

    /**
     * Entry point. It sets up the BA and the globals, then starts initialize2 without waiting for
     * it to finish.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);

        _initialize2();

        return null;

    }

    public void _initialize2() throws Exception {
        new ResumableSub_initialize2(this).resume(ba, null);
    }

/**
 * Creates the adaptive banner at the bottom of the root view, the interstitial, and a collapsible
 * banner request built by GetCollapsibleRequest through JavaObject, then starts fetching an
 * open-app ad. When _testads is set, fixed unit IDs replace the configured fields. It runs at the
 * end of initialize2, after consent and mobile ads setup.
 */
public String _initializeads() throws Exception{
Map _loads = new Map();
_loads = _getadaptiveadsize();
if (_testads) { 
_bannerad.Initialize2(ba,"BannerAd","ca-app-pub-3940256099942544/6300978111",_loads.Get("native"));
 }else {
_bannerad.Initialize2(ba,"BannerAd",_bnr_id,_loads.Get("native"));
 };
// banner sits at the bottom edge of the root view
_root.AddView((View)(_bannerad.getObject()),Common.DipToCurrent(0),(int) (Common.PerYToCurrent(100.0F,ba)-BA.ObjectToNumber(_loads.Get("height"))),(int)(BA.ObjectToNumber(_loads.Get("width"))),(int)(BA.ObjectToNumber(_loads.Get("height"))));
// The event name prefix sets which handlers receive interstitial events, such as
// iad_failedtoreceivead and iad_adclosed.
if (_testads) { 
_iad.Initialize(ba,"iad","ca-app-pub-3940256099942544/1033173712");
 }else {
_iad.Initialize(ba,"IAd",_iad_id);
 };
AdViewWrapper.AdRequestBuilderWrapper _ad = new AdViewWrapper.AdRequestBuilderWrapper();
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
// The builder comes from this page's own GetCollapsibleRequest, called by name through reflection,
// and is wrapped for LoadAdWithBuilder.
_ad = (AdViewWrapper.AdRequestBuilderWrapper) AbsObjectWrapper.ConvertToWrapper(new AdViewWrapper.AdRequestBuilderWrapper(), (AdRequest.Builder)(_jo.RunMethod("GetCollapsibleRequest",(Object[])(Common.Null))));
if (_bannerad.IsInitialized() && _ad.IsInitialized()) { 
_bannerad.BringToFront();
_bannerad.LoadAdWithBuilder(_ad);
 };
if (_testads) { 
_ads._fetchopenad("ca-app-pub-3940256099942544/9257395921",this,"OpenApp");
 }else {
_ads._fetchopenad(_openapp_id,this,"OpenApp");
 };
return "";
}
public void  _initializeaudio() throws Exception{
ResumableSub_InitializeAudio rsub = new ResumableSub_InitializeAudio(this);
rsub.resume(ba, null);
}
/**
 * Sets or clears the keep-screen-on flag on the activity window through reflection.
 */
public String  _keepscreenon(boolean _keepon) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.GetActivity(ba);
_r.Target = _r.RunMethod("getWindow");
// 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
if (_keepon) { 
_r.RunMethod2("addFlags",BA.NumberToString(128),"java.lang.int");
 }else {
_r.RunMethod2("clearFlags",BA.NumberToString(128),"java.lang.int");
 };
return "";
}
/**
 * Copies a list of numbers into an int array of the same length. An empty list gives an empty
 * array.
 */
public int[] _listtoarray(List _list) throws Exception{
int[] _arr = null;
int _i = 0;
_arr = new int[_list.getSize()];
{
final int limit2 = _list.getSize()-1;
_i = 0 ;
for (;_i <= limit2 ;_i++ ) {
_arr[_i] = (int) (BA.ObjectToNumber(_list.Get(_i)));
 }
};
return _arr;
}
/**
 * Blocks input with the protection panel and shows the spinner until _rewardad_receivead or
 * _rewardad_failedtoreceivead hides them again.
 */
public String  _load_video_ad() throws Exception{
_protection_pnl.BringToFront();
_protection_pnl.setVisible(true);
_progs.BringToFront();
_progs.setVisible(true);
Common.ToastMessageShow(BA.ObjectToCharSequence("Loading Video, Please wait"),true);
_loading_video = true;
_load_videoad();
return "";
}
public String  _load_videoad() throws Exception{
if (_testads) { 
_ads._fetchrewardedvideoad("ca-app-pub-3940256099942544/5224354917",this,"rewardAd");
 }else {
_ads._fetchrewardedvideoad(_rewd_id,this,"rewardAd");
 };
return "";
}
/**
 * Requests a new interstitial only when none is ready, so an ad that has already loaded is not
 * replaced.
 */
public String  _loadiad1() throws Exception{
if (_iad.IsInitialized() && Common.Not(_iad.getReady())) { 
_iad.LoadAd(ba);
 };
return "";
}
public void  _new_level() throws Exception{
ResumableSub_New_Level rsub = new ResumableSub_New_Level(this);
rsub.resume(ba, null);
}
public void  _next_btn_click() throws Exception{
ResumableSub_Next_btn_Click rsub = new ResumableSub_Next_btn_Click(this);
rsub.resume(ba, null);
}
/**
 * Touch listener of _prot_pnl, registered in B4XPage_Created. It returns true for every event so
 * the panel keeps receiving the whole gesture, and it swallows all touches while _celebrating is
 * set. A down event picks a piece near the touch, and move and up events go to that piece; when no
 * piece is picked the event is simply consumed.
 */
public boolean  _panel1_touch(Object _viewtag, int _action, float _x, float _y, Object _motionevent) throws Exception{
_last_touch = DateTime.getNow();
if (_celebrating) { 
return true;};
// action codes: 0 = down, 2 = move, 1 = up
if (_action==0) { 
// _lock_click stays set until the up event, so buttons pressed during a drag are ignored.
_lock_click = true;
_xdown = (int) (_x);
_ydown = (int) (_y);
// _selectpiece overwrites _curntpiece on each down event, so a miss clears the previous choice.
_selectpiece(_xdown,_ydown);
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchdown(_xdown,_ydown);
 };
if (_action==2) { 
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchmove((int) (_x),(int) (_y));
 };
if (_action==1) { 
_lock_click = false;
if (_curntpiece== null) { 
return true;};
_curntpiece._on_touchup();
// after many moves, nudge the player towards a hint or a rewarded video
if (_movescount>_pieces_list.getSize()*2 && Common.Not(_usehintnotf) && Common.Not(_celebrating)) { 
// Example: with 5 pieces the nudge comes on the first up event after _movescount exceeds 10. The
// hint button shakes while hints remain, otherwise the video button shakes.
if (_hintscount>0) { 
utils._shakeview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hint_btn.getObject()))));
 }else {
utils._shakeview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_video_btn.getObject()))));
 };
_playsound("unlock");
_usehintnotf = true;
 };
 };
return true;
}
public void  _pause_btn_click() throws Exception{
ResumableSub_Pause_btn_Click rsub = new ResumableSub_Pause_btn_Click(this);
rsub.resume(ba, null);
}
/**
 * Plays one of the loaded sounds at 0.7 volume on both sides, once, at normal rate. An unknown
 * name leaves the id at 0.
 */
public String  _playsound(String _n) throws Exception{
int _s = 0;
if (Common.Not(_sfx_on)) { 
return "";};
_s = 0;
switch (BA.switchObjectToInt(_n,"click","hitdown","falsedrop","truedrop","animclear","pkgclear","unlock","gothint")) {
case 0: {
_s = _click_id;
 break; }
case 1: {
_s = _hitdown_id;
 break; }
case 2: {
_s = _falsedrp_id;
 break; }
case 3: {
_s = _truedrp_id;
 break; }
case 4: {
_s = _clearanim_id;
 break; }
case 5: {
_s = _pkgclear_id;
 break; }
case 6: {
_s = _unlock_id;
 break; }
case 7: {
_s = _gothint_id;
 break; }
}
;
_audio.Play(_s,0.7F,0.7F,0,0,1.0F);
return "";
}
/**
 * Creates the four round buttons and the next button. The round buttons are square and 7% of the
 * screen height: 88% minus the tray bottom at 78% minus 3%. The leftover width splits into five
 * equal gaps, so a 1080 by 2000 screen gives _mh = 140 and _ml = (1080 - 560)/5 = 104. Each
 * button's left edge comes from the button added before it, so the AddView order matters.
 * _preparelabels places the hint count next to _hint_btn, so it must run after this method.
 */
public String  _preparebuttons() throws Exception{
int _mh = 0;
int _ml = 0;
_restart_btn.Initialize(this.ba,"Restart_btn");
_hint_btn.Initialize(this.ba,"Hint_btn");
_pause_btn.Initialize(this.ba,"Pause_btn");
_video_btn.Initialize(this.ba,"Video_btn");
_next_btn.Initialize(this.ba,"Next_btn");
_next_btn.setText(BA.ObjectToCharSequence("Next"));
_next_btn.setTypeface(_pkgfont.getObject());
_next_btn.setTextColor(Colors.White);
_next_btn.setGravity(Gravity.CENTER);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_next_btn.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),Colors.DarkGray);
_next_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"nextbtn.png",Common.PerXToCurrent(50.0F,this.ba),(int) ((Common.PerXToCurrent(50.0F,this.ba)*150)/(double)360),true).getObject());
// button size and the spacing between the four bottom buttons
_mh = Common.PerYToCurrent(88.0F,this.ba)-_sticky_area.getBottom()-Common.PerYToCurrent(3.0F,this.ba);
_ml = (int) ((Common.PerXToCurrent(100.0F,this.ba)-(_mh*4))/(double)5);
_bottom_panel.AddView((View)(_pause_btn.getObject()),_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_bottom_panel.AddView((View)(_restart_btn.getObject()),_pause_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_bottom_panel.AddView((View)(_video_btn.getObject()),_restart_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_bottom_panel.AddView((View)(_hint_btn.getObject()),_video_btn.getLeft()+_mh+_ml,_sticky_area.getBottom()+Common.PerYToCurrent(2.0F,this.ba),_mh,_mh);
_play_panel.AddView((View)(_next_btn.getObject()),Common.PerXToCurrent(25.0F,this.ba),Common.PerYToCurrent(60.0F,this.ba),Common.PerXToCurrent(50.0F,this.ba),(int) ((Common.PerXToCurrent(50.0F,this.ba)*94)/(double)256));
// B4XPage_Created reads _gifads_top when it sets up the gif ads.
_gifads_top = _next_btn.getTop()+_next_btn.getHeight()+Common.PerYToCurrent(4.0F,this.ba);
// The text size is fitted to 40% of the button height and 80% of its width.
utils._adapttextsize(this.ba,_next_btn,(int) (_next_btn.getHeight()*0.4),(int) (_next_btn.getWidth()*0.8),false,false);
// The next button stays hidden until PrepareNextLevelPop shows it after a clear.
_next_btn.setVisible(false);
_pause_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn1.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_restart_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn4.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_video_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn5.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
_hint_btn.SetBackgroundImageNew(Common.LoadBitmapResize(File.getDirAssets(),"circle_btn7.png",_pause_btn.getWidth(),_pause_btn.getHeight(),true).getObject());
return "";
}
/**
 * Creates the level label, the celebration label and the hint count label. Each label first gets
 * its widest expected text, so utils._adapttextsize fixes one font size that later values reuse.
 */
public String  _preparelabels() throws Exception{
_level_lbl.Initialize(this.ba,"");
_level_lbl.setTypeface(_pkgfont.getObject());
_level_lbl.setTextColor(Colors.White);
_level_lbl.setGravity(Gravity.TOP);
_play_panel.AddView((View)(_level_lbl.getObject()),Common.PerXToCurrent(2.0F,this.ba),Common.DipToCurrent(5),Common.PerXToCurrent(50.0F,this.ba),Common.PerXToCurrent(10.0F,this.ba));
// size the text for the widest expected value
_level_lbl.setText(BA.ObjectToCharSequence("Level-999"));
utils._adapttextsize(this.ba,_level_lbl,(int) (_level_lbl.getHeight()*0.5),(int) (_level_lbl.getWidth()*0.8),false,false);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_level_lbl.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),(float) (Common.DipToCurrent(1)),Colors.RGB(76,56,74));
_clbr_lbl1.Initialize(this.ba,"");
_clbr_lbl1.setGravity(Gravity.CENTER);
_clbr_lbl1.setTypeface(_pkgfont.getObject());
_clbr_lbl1.setTextColor(Colors.RGB(254,255,152));
_root.AddView((View)(_clbr_lbl1.getObject()),Common.PerXToCurrent(10.0F,this.ba),_sticky_area.getTop(),Common.PerXToCurrent(80.0F,this.ba),Common.PerYToCurrent(10.0F,this.ba));
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_clbr_lbl1.getObject()))),(float) (Common.DipToCurrent(5)),0.0F,0.0F,Colors.RGB(137,169,234));
_clbr_lbl1.setVisible(false);
_hints_lbl.Initialize(this.ba,"");
_hints_lbl.setTextColor(Colors.White);
_hints_lbl.setGravity(Gravity.TOP);
_hints_lbl.setTypeface(_pkgfont.getObject());
_hints_lbl.setGravity(Gravity.CENTER);
utils._settextshadow(this.ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_hints_lbl.getObject()))),(float) (Common.DipToCurrent(2)),(float) (Common.DipToCurrent(1)),0.0F,Colors.Blue);
// The hint count sits at the hint button's top, starting 3% of the screen width to the right of
// the button's centre.
_bottom_panel.AddView((View)(_hints_lbl.getObject()),(int) (_hint_btn.getLeft()+Common.PerXToCurrent(3.0F,this.ba)+_hint_btn.getWidth()/(double)2),_hint_btn.getTop(),Common.PerXToCurrent(8.0F,this.ba),Common.PerXToCurrent(8.0F,this.ba));
_hints_lbl.setText(BA.ObjectToCharSequence("99"));
utils._adapttextsize(this.ba,_hints_lbl,(int) (_hints_lbl.getHeight()*0.5),(int) (_hints_lbl.getWidth()*0.8),false,false);
_hints_lbl.setText(BA.ObjectToCharSequence(_hintscount));
return "";
}
public void  _preparenextlevelpop() throws Exception{
ResumableSub_PrepareNextLevelPop rsub = new ResumableSub_PrepareNextLevelPop(this);
rsub.resume(ba, null);
}
public String  _rate_click() throws Exception{
ButtonWrapper _btn = null;
// ignore repeated clicks within 500 ms
if (DateTime.getNow()-_last_click<500L) { 
return "";};
_last_click = DateTime.getNow();
_btn = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba))));
utils._clickview(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btn.getObject()))),Common.PerXToCurrent(4.0F,ba));
_ratetheapp();
return "";
}
/**
 * Opens the store page of this package. _rated and the saved key are set only if starting the
 * activity did not throw; otherwise a toast reports the failure.
 */
public String  _ratetheapp() throws Exception{
IntentWrapper _i = null;
try { 
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+Common.Application.getPackageName());
Common.StartActivity(ba,_i.getObject());
Common.ToastMessageShow(BA.ObjectToCharSequence("Thanks for rating this app."),true);
_rated = true;
_savings._put("rated",true);
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
Common.ToastMessageShow(BA.ObjectToCharSequence("Market not found!"),true);
 };
return "";
}
public void  _restart_btn_click() throws Exception{
ResumableSub_Restart_btn_Click rsub = new ResumableSub_Restart_btn_Click(this);
rsub.resume(ba, null);
}
/**
 * Ends the loading state that _load_video_ad began, without showing anything else.
 */
public String  _rewardad_failedtoreceivead(String _error) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Failed To Receive Vidoe, Check Internet"),true);
if (_progs.IsInitialized()) { 
_progs.setVisible(false);
 };
if (_protection_pnl.IsInitialized()) { 
_protection_pnl.setVisible(false);
 };
_loading_video = false;
return "";
}

/**
 * Result of _trim_mask: the trimmed piece mask with its Rows and Cols, the board row and column
 * where it starts, and flags that tell whether an empty column (ColAdd) or an empty row (RowAdd)
 * was put in front.
 */
public static class _piecedtls{
public boolean IsInitialized;
public int mask[];
public int Rows;
public int Cols;
public int minrow;
public int mincol;
public boolean RowAdd;
public boolean ColAdd;
public void Initialize() {
IsInitialized = true;
mask = new int[]{};
Rows = 0;
Cols = 0;
minrow = 0;
mincol = 0;
RowAdd = false;
ColAdd = false;
}
@Override
 public String toString() {
		return BA.TypeToString(this, false);
	}}
/**
 * The video has arrived, so the loading views go away and the ad is shown at once.
 */
public String  _rewardad_receivead() throws Exception{
if (_progs.IsInitialized()) { 
_progs.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_protection_pnl.IsInitialized()) { 
_protection_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_loading_video = anywheresoftware.b4a.keywords.Common.False;
_showvideoad();
return "";
}
/**
 * Grants two hints only while _canpause is set. The new count is shown, saved and reported.
 */
public String  _rewardad_rewarded(Object _adunit) throws Exception{
if (_canpause) { 
_hintscount = (int) (_hintscount+2);
_hints_lbl.setText(BA.ObjectToCharSequence(_hintscount));
_playsound("gothint");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(2)+" hints added"),anywheresoftware.b4a.keywords.Common.True);
_savings._put("hintscount",(Object)(_hintscount));
utils._sendevent(ba,"Rewrd",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 };
return "";
}
/**
 * Recomputes the tray cell sizes after _stkrows has changed, then resets every piece and its guide
 * to their initial size and scales both down to the new cells. Here the hex column count divides
 * the whole width by three quarters of a cell. Example: an area 720 by 700 with 7 rows gives h =
 * round(87.5) = 88, w = round(101.6) = 102, and floor(720/76.5) = 9 columns.
 */
public String  _scaletoadptsticky() throws Exception{
String _type = "";
int _i = 0;
mkm.soft.jigsawdogs.puzzle _p = null;
_type = _puzzle_type;
switch (BA.switchObjectToInt(_type,"Hex","Tri","Sqr")) {
case 0: {
_stkcell_h = (int) (anywheresoftware.b4a.keywords.Common.Round(_sticky_area.getHeight()/(double)(_stkrows+1)));
_stkcell_w = (int) (anywheresoftware.b4a.keywords.Common.Round(2*_stkcell_h/anywheresoftware.b4a.keywords.Common.Sqrt(3)));
_stkcols = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sticky_area.getWidth()/(3*_stkcell_w/(double)4)));
 break; }
case 1: {
_stkcell_h = (int) (anywheresoftware.b4a.keywords.Common.Round(_stickypanel.getHeight()/(double)(_stkrows+1)));
_stkcell_w = (int) (anywheresoftware.b4a.keywords.Common.Round(2*_stkcell_h/anywheresoftware.b4a.keywords.Common.Sqrt(3)));
// triangle cells need an even width
if (_stkcell_w%2!=0) { 
_stkcell_w = (int) (_stkcell_w+1);};
_stkcols = (int) (2*_stickypanel.getWidth()/(double)_stkcell_w-1);
if (_stkcols%2==0) { 
_stkcols = (int) (_stkcols-1);
 };
 break; }
case 2: {
_stkcell_h = (int) (anywheresoftware.b4a.keywords.Common.Round(_stickypanel.getHeight()/(double)(_stkrows+1)));
_stkcell_w = _stkcell_h;
_stkcols = (int) (anywheresoftware.b4a.keywords.Common.Floor(_stickypanel.getWidth()/(double)_stkcell_w));
 break; }
}
;
{
final int step = 1;
final int limit = (int) (_pieces_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_p = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(_i));
_p._set_initsize();
_p._scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p._piece.getObject()))),"down");
_p._scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p._guide_pnl.getObject()))),"down");
 }
};
return "";
}
/**
 * Picks the piece to drag for a touch at _x, _y. A piece that contains the point, shown by a
 * negative distance from utils._distpoinpolygon, wins at once, checked in list order. Otherwise
 * the nearest piece is chosen if its outline lies closer than one cell height: with _height 90, an
 * outline 40 px away is selected and one 120 px away selects none. Element 0 is read first, so the
 * list must not be empty.
 */
public String  _selectpiece(int _x,int _y) throws Exception{
float _dist = 0f;
float _d = 0f;
int _i1 = 0;
int _index = 0;
mkm.soft.jigsawdogs.puzzle _first = null;
mkm.soft.jigsawdogs.puzzle _pc = null;
_point _pt = null;
_first = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get((int) (0)));
_pt = utils._createpoint(ba,_x,_y);
_dist = utils._distpoinpolygon(ba,_pt,_first._path,_first._piece.getLeft(),_first._piece.getTop(),_first._scaled_up,_first._sclfctr);
// a negative distance means x,y lies inside the piece
if (_dist<0) { 
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get((int) (0)));
return "";
 };
{
final int step = 1;
final int limit = (int) (_pieces_list.getSize()-1);
_i1 = (int) (1) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
_pc = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(_i1));
_d = utils._distpoinpolygon(ba,_pt,_pc._path,_pc._piece.getLeft(),_pc._piece.getTop(),_pc._scaled_up,_pc._sclfctr);
if (_d<0) { 
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(_i1));
return "";
 };
// _index starts at 0, so the first piece stays the candidate unless another piece is closer.
if (anywheresoftware.b4a.keywords.Common.Abs(_d)<anywheresoftware.b4a.keywords.Common.Abs(_dist)) { 
_dist = (float) (anywheresoftware.b4a.keywords.Common.Abs(_d));_index = _i1;};
 }
};
if (_dist<_height) { 
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(_index));
 }else {
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Turns a tray row and column into a piece origin in the tray's coordinate space, offset by the
 * tray view's top. Example for Hex with w 102, h 88, row 2, column 3 and view top 1000: left =
 * 77*3 = 231 and top = 44 + 176 + 1000 = 1220, where 44 is the half-cell drop of odd columns.
 */
public String  _setinitpos(mkm.soft.jigsawdogs.puzzle _p,int _rw,int _cl) throws Exception{
String _type = "";
_type = _puzzle_type;
switch (BA.switchObjectToInt(_type,"Hex","Tri","Sqr")) {
case 0: {
_p._orgin_left = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_stkcell_w/(double)4)*_cl);
_p._origin_top = (int) (_cl%2*anywheresoftware.b4a.keywords.Common.Round(_stkcell_h/(double)2)+_stkcell_h*_rw+_stickypanel.getTop());
 break; }
case 1: {
// Triangle columns step by half a cell width.
_p._orgin_left = (int) (anywheresoftware.b4a.keywords.Common.Round(_stkcell_w/(double)2)*_cl);
_p._origin_top = (int) (_stkcell_h*_rw+_stickypanel.getTop());
 break; }
case 2: {
_p._orgin_left = (int) (_stkcell_w*_cl);
_p._origin_top = (int) (_stkcell_h*_rw+_stickypanel.getTop());
 break; }
// An unknown grid kind puts the piece at 0, 0.
default: {
_p._orgin_left = (int) (0);
_p._origin_top = (int) (0);
 break; }
}
;
return "";
}
public void  _setnotifications() throws Exception{
ResumableSub_SetNotifications rsub = new ResumableSub_SetNotifications(this);
rsub.resume(ba, null);
}
/**
 * Shares a link to this app's store page as plain text, using the same 500 ms click filter as
 * _rate_click.
 */
public String  _share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _inn = null;
// ignore repeated clicks within half a second
if (anywheresoftware.b4a.keywords.DateTime.getNow()-_last_click<500) { 
return "";};
_last_click = anywheresoftware.b4a.keywords.DateTime.getNow();
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
utils._clickview(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_inn = new anywheresoftware.b4a.objects.IntentWrapper();
_inn.Initialize("android.intent.action.SEND","");
_inn.SetType("text/plain");
_inn.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_inn.PutExtra("android.intent.extra.SUBJECT","Share app via");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_inn.getObject()));
return "";
}
/**
 * Shows the rewarded video only if the helper reports that one is available.
 */
public String  _showvideoad() throws Exception{
if (_ads._isavailablerewardedvideoad()) { 
_ads._showrewardedvideoad();};
return "";
}
/**
 * Cuts the empty rows and columns from a board-sized piece mask, keeping the cells in row-major
 * order. Rows and columns whose cells sum to zero are marked Remove and then deleted. _minrow and
 * _mincol record the first row and column that hold a 1. New_Level only passes masks that have at
 * least one set cell.
 */
public mkm.soft.jigsawdogs.b4xmainpage._piecedtls  _trim_mask(int[] _mask,int _cols,int _rows) throws Exception{
anywheresoftware.b4a.objects.collections.List _current = null;
mkm.soft.jigsawdogs.b4xmainpage._piecedtls _res = null;
int _r = 0;
int _c = 0;
int _minrow = 0;
int _mincol = 0;
int _i = 0;
int _i2 = 0;
int _sum = 0;
int _i3 = 0;
int _element = 0;
_res = new mkm.soft.jigsawdogs.b4xmainpage._piecedtls();
_res.Initialize();
_current = new anywheresoftware.b4a.objects.collections.List();
_current = utils._arraytolist(ba,_mask);
_r = _rows;
_minrow = _rows;
// rows without any set cell are marked for removal
{
final int step = 1;
final int limit = (int) (_rows-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_sum = (int) (0);
{
final int innerStep = 1;
final int innerLimit = (int) (_cols-1);
_i3 = (int) (0) ;
for (;_i3 <= innerLimit ;_i3 = _i3 + innerStep ) {
// Abs counts any non-zero cell as filled when summing, but only a cell equal to 1 moves _minrow.
_element = (int) (anywheresoftware.b4a.keywords.Common.Abs(_mask[_genratelevel.GetIndex((int) (_i+1),(int) (_i3+1),_cols,_brows,_bcols)]));
_sum = (int) (_sum+_element);
if (_element==1) { 
_minrow = (int) (anywheresoftware.b4a.keywords.Common.Min(_minrow,_i));};
 }
};
if (_sum==0) { 
{
final int innerStep = 1;
final int innerLimit = (int) (_cols-1);
_i3 = (int) (0) ;
for (;_i3 <= innerLimit ;_i3 = _i3 + innerStep ) {
_current.Set(_genratelevel.GetIndex((int) (_i+1),(int) (_i3+1),_cols,_brows,_bcols),(Object)("Remove"));
 }
};
_r = (int) (_r-1);
 };
 }
};
_mincol = _cols;
_c = _cols;
// columns without any set cell are marked for removal
{
final int step = 1;
final int limit = (int) (_cols-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_sum = (int) (0);
{
final int innerStep = 1;
final int innerLimit = (int) (_rows-1);
_i3 = (int) (0) ;
for (;_i3 <= innerLimit ;_i3 = _i3 + innerStep ) {
_element = (int) (anywheresoftware.b4a.keywords.Common.Abs(_mask[_genratelevel.GetIndex((int) (_i3+1),(int) (_i+1),_cols,_brows,_bcols)]));
_sum = (int) (_sum+_element);
if (_element==1) { 
_mincol = (int) (anywheresoftware.b4a.keywords.Common.Min(_mincol,_i));};
 }
};
if (_sum==0) { 
{
final int innerStep = 1;
final int innerLimit = (int) (_rows-1);
_i3 = (int) (0) ;
for (;_i3 <= innerLimit ;_i3 = _i3 + innerStep ) {
_current.Set(_genratelevel.GetIndex((int) (_i3+1),(int) (_i+1),_cols,_brows,_bcols),(Object)("Remove"));
 }
};
_c = (int) (_c-1);
 };
 }
};
{
// Deleting from the end keeps the indexes of the entries still to be checked unchanged.
final int step = -1;
final int limit = (int) (0);
_i = (int) (_current.getSize()-1) ;
for (;_i >= limit ;_i = _i + step ) {
if ((_current.Get(_i)).equals((Object)("Remove"))) { 
_current.RemoveAt(_i);};
 }
};
// an odd first column gets an empty column in front of each row
if (_mincol%2!=0) { 
{
// _i2 equals _i, so each insert lands at _i*(_c+1), past the zeros already added. Example: _c 3
// and _r 2 put zeros at 0 and 4, giving rows of 4 cells. The first column then becomes even, which
// keeps the odd-column half-cell offsets of the board.
final int step = 1;
final int limit = (int) (_r-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_current.InsertAt((int) (_i*_c+_i2),(Object)(0));
_i2 = (int) (_i2+1);
 }
};
_c = (int) (_c+1);
_mincol = (int) (_mincol-1);
_res.ColAdd = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_puzzle_type).equals("Tri")) { 
// an odd first row gets an empty row on top
if (_minrow%2!=0) { 
{
// A row of _c zeros goes in front, so the first row becomes even.
final int step = 1;
final int limit = (int) (_c-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_current.InsertAt(_i,(Object)(0));
 }
};
_r = (int) (_r+1);
_minrow = (int) (_minrow-1);
_res.RowAdd = anywheresoftware.b4a.keywords.Common.True;
 };
 };
_res.mask = _listtoarray(_current);
_res.Rows = _r;
_res.Cols = _c;
_res.mincol = _mincol;
_res.minrow = _minrow;
if (true) return _res;
return null;
}
/**
 * Marks a piece as placed at tray row _rw and column _cl and draws its cells. Each filled cell and
 * all its neighbours get the piece value plus the tray value. For a piece value of 1 on a free
 * cell that sum is 2, which _check_hexdrop then treats as taken, so pieces keep a one-cell gap
 * between them. Frames are drawn at once, cells are queued, and _stkposrekt grows to cover each
 * cell. The frame and cell images are reloaded at the tray cell size on every call.
 */
public String  _update_stkboard_in(mkm.soft.jigsawdogs.puzzle _p,int _rw,int _cl) throws Exception{
anywheresoftware.b4a.objects.collections.List _rekt_list = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _white = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bigrekt = null;
int _fw = 0;
int _fh = 0;
int _ind = 0;
int _i0 = 0;
int _s0 = 0;
int _sum = 0;
anywheresoftware.b4a.objects.collections.List _neigh = null;
int _l_x = 0;
int _l_y = 0;
int _i1 = 0;
int _j = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rekt = null;
_rekt_list = new anywheresoftware.b4a.objects.collections.List();
_rekt_list.Initialize();
_white = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bigrekt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_stkbmpfrm = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hexframe_wh.png",(int) (_stkcell_w*1.2),(int) (_stkcell_h*1.2),anywheresoftware.b4a.keywords.Common.True);
_stkbmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hexa00.png",_stkcell_w,_stkcell_h,anywheresoftware.b4a.keywords.Common.True);
_fw = (int) (anywheresoftware.b4a.keywords.Common.Round(_stkcell_w*1.2));
_fh = (int) (anywheresoftware.b4a.keywords.Common.Round(_stkcell_h*1.2));
_ind = 0;
_i0 = 0;
_s0 = 0;
_sum = 0;
{
final int rowStep = 1;
final int rowLimit = (int) (_p._piece_rows-1);
_i1 = (int) (0) ;
for (;_i1 <= rowLimit ;_i1 = _i1 + rowStep ) {
{
final int colStep = 1;
final int colLimit = (int) (_p._piece_cols-1);
_j = (int) (0) ;
for (;_j <= colLimit ;_j = _j + colStep ) {
if ((_puzzle_type).equals("Hex")) { 
// Uses the same hex index rule as _check_hexdrop, so the cells marked here are exactly the ones
// that were tested.
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1+_cl%2*(_j%2)),(int) (_cl+1+_j),_stkcols,_stkrows,_stkcols));
 }else if((_puzzle_type).equals("Tri")) { 
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1),(int) (_cl+_j+1),_stkcols,_stkrows,_stkcols));
 }else if((_puzzle_type).equals("Sqr")) { 
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1),(int) (_cl+_j+1),_stkcols,_stkrows,_stkcols));
 };
if (_p._piece_mask[_ind]!=0) { 
_sum = (int) (_p._piece_mask[_ind]+_stkmask[_s0]);
_neigh = new anywheresoftware.b4a.objects.collections.List();
// The neighbours are found before the cell is written, and they get the same sum.
_neigh = _get_neighbours(utils._arraytolist(ba,_stkmask),_s0,_stkcols,_stkrows);
_stkmask[_s0] = _sum;
{
final int neighStep = 1;
final int neighLimit = (int) (_neigh.getSize()-1);
_i0 = (int) (0) ;
for (;_i0 <= neighLimit ;_i0 = _i0 + neighStep ) {
_stkmask[(int) (BA.ObjectToNumber(_neigh.Get(_i0)))] = _sum;
 }
};
// Pixel position inside the tray bitmap, 2 dip in from its edge; columns step by three quarters of
// a cell width.
_l_x = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_stkcell_w/(double)4)*(_j+_cl)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_l_y = (int) (_stkcell_h*(_i1+_rw)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// An odd start column and an odd piece column each add half a cell. When both are odd the cell
// drops a full height, matching the extra row in the index above.
if (_cl%2!=0) { 
_l_y = (int) (_l_y+anywheresoftware.b4a.keywords.Common.Round(_stkcell_h/(double)2));};
if (_j%2!=0) { 
_l_y = (int) (_l_y+anywheresoftware.b4a.keywords.Common.Round(_stkcell_h/(double)2));};
_stkposrekt.setBottom((int) (anywheresoftware.b4a.keywords.Common.Max(_stkposrekt.getBottom(),_l_y+_stkcell_h)));
_stkposrekt.setRight((int) (anywheresoftware.b4a.keywords.Common.Max(_stkposrekt.getRight(),_l_x+_stkcell_w)));
_stkposrekt.setLeft((int) (anywheresoftware.b4a.keywords.Common.Min(_stkposrekt.getLeft(),_l_x)));
_stkposrekt.setTop((int) (anywheresoftware.b4a.keywords.Common.Min(_stkposrekt.getTop(),_l_y)));
_white.Initialize(_l_x,_l_y,(int) (_l_x+_stkcell_w),(int) (_l_y+_stkcell_h));
// the frame is larger than the cell and centred on it
_bigrekt.Initialize((int) (_l_x-(_fw-_stkcell_w)/(double)2),(int) (_l_y-(_fh-_stkcell_h)/(double)2),(int) (1),(int) (1));
// The frame size is set after Initialize, since only the top-left corner was given there.
_bigrekt.setWidth(_fw);
_bigrekt.setHeight(_fh);
_extdrw.drawBitmap(_stkyvas,(android.graphics.Bitmap)(_stkbmpfrm.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_bigrekt.getObject()),_bmppaint);
_rekt_list.Add((Object)(_white.getObject()));
 };
_ind = (int) (_ind+1);
 }
};
 }
};
// cells are drawn after all frames so they lie on top
{
final int step = 1;
final int limit = (int) (_rekt_list.getSize()-1);
_i2 = (int) (0) ;
for (;_i2 <= limit ;_i2 = _i2 + step ) {
_rekt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rekt = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper(), (android.graphics.Rect)(_rekt_list.Get(_i2))));
_extdrw.drawBitmap(_stkyvas,(android.graphics.Bitmap)(_stkbmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rekt.getObject()),_bmppaint);
 }
};
// Setting the bitmap again makes the view show the new drawing.
_stickypanel.setBitmap((android.graphics.Bitmap)(_stickybmp.getObject()));
return "";
}
public void  _video_btn_click() throws Exception{
ResumableSub_Video_btn_Click rsub = new ResumableSub_Video_btn_Click(this);
rsub.resume(ba, null);
}
/**
 * Only the sender is recorded here. Returning SubNotFound leaves the BA runtime to find the sub in
 * the htSubs table.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Builds an ad request whose network extras ask for a banner that collapses to the bottom.
 * _initializeads calls this method by name through JavaObject, so its name must stay as it is.
 */
public Object  GetCollapsibleRequest() {
AdRequest.Builder _builder = new AdRequest.Builder();
Bundle _extras = new Bundle();
_extras.putString("collapsible","bottom");
_builder.addNetworkExtrasBundle(AdMobAdapter.class,_extras);
return _builder;
}
/**
 * Empty target for the activity_permissionresult event that CheckAndRequestNotificationPermission
 * waits for.
 */
public void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Empty target for the complete event that several resumable subs wait for.
 */
public void  _complete(boolean _success) throws Exception{
}
public void  _iad_adclosed() throws Exception{
}
/**
 * Empty target for the mobileads_ready event that initialize2 waits for.
 */
public void  _mobileads_ready() throws Exception{
}
// consumes every touch on the protection panel
public boolean  _protection_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
return true;
}

/**
 * State machine in which each case sets the next state, and a return through
 * ReturnFromResumableSub hands the result to the caller. The checks run in a fixed order: page not
 * ready, video loading, popup open, and only then the exit confirmation.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// closing is refused while pausing is not allowed
if (parent.__c.Not(parent._canpause)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 22;
// a video is loading: hide the loading views and keep the page open
if (parent._loading_video) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 15;
if (parent._progs.IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 15;
parent._progs.setVisible(parent.__c.False);
if (true) break;

case 15:
//C
this.state = 16;
if (true) break;

case 16:
//if
this.state = 21;
if (parent._protection_pnl.IsInitialized()) { 
this.state = 18;
}if (true) break;

case 18:
//C
this.state = 21;
parent._protection_pnl.setVisible(parent.__c.False);
if (true) break;

case 21:
//C
this.state = 22;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 22:
//if
this.state = 25;
if (parent._pop._isvisible) { 
this.state = 24;
}if (true) break;

case 24:
//C
this.state = 25;
// an open popup is closed instead of the page
parent._pop._exitpopup();
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 25:
//C
this.state = -1;
// The exit prompt starts while the request itself is still refused. The page closes later through
// b4xpages._closepage if the player confirms.
parent._exit_activity();
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

            }
        }
    }
}

    // State machine for the resumable B4XPage_Created sub
    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(mkm.soft.jigsawdogs.b4xmainpage parent,B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
        /**
         * Locals live in fields because the sub leaves resume at each Sleep and comes back later
         * with its state number.
         */
        ImageViewWrapper _imgv = null;
        Reflection _r = null;
        ImageViewWrapper _stkyimgv = null;
        Reflection _r2 = null;
        b4xmainpage parent;
        B4XViewWrapper _root1;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Run order: state 0, then 25 and 26 after the sleeps, then 1 through 18, then 27
            // after the 2 s sleep, then 19 through 24. So the intro shows first, the level list
            // loads, all views are built, and New_Level runs last with _canpause switched on.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0: {
                        this.state = 1;
                        parent._root = _root1;
                        // A 1080 px wide screen gives _sr = 720/1080 = 0.667, while a screen 720
                        // px wide or narrower gives 1.
                        parent._sr = (float) Common.Min(1.0, 720.0 / Common.PerXToCurrent(100.0F, ba));
                        utils._fontpaint.Initialize();
                        parent._home_panel.Initialize(ba, "");
                        parent._home_panel.setVisible(false);
                        parent._home_panel.LoadLayout("loading", ba);
                        parent._root.AddView(parent._home_panel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                                Common.PerYToCurrent(100.0F, ba));
                        // Intro image keeps a 720x1100 aspect ratio
                        parent._introbmp = utils._loadbitmapratio(ba, File.getDirAssets(), "intro.png",
                                Common.PerXToCurrent(100.0F, ba),
                                (int) (Common.PerXToCurrent(100.0F, ba) * 1100 / 720.0), false);
                        _imgv = new ImageViewWrapper();
                        _imgv.Initialize(ba, "");
                        parent._home_panel.AddView(_imgv.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                                (int) (Common.PerXToCurrent(100.0F, ba) * 1100 / 720.0));
                        _imgv.setGravity(Gravity.FILL);
                        _imgv.setBitmap(parent._introbmp.getObject());
                        // A 10 ms sleep lets the intro draw before the logo views are hidden.
                        Common.Sleep(ba, this, 10);
                        this.state = 25;
                        return;
                    }
                    case 1: {
                        this.state = 6;
                        // The font is loaded only once, and later passes reuse it.
                        if (Common.Not(parent._pkgfont.IsInitialized())) {
                            this.state = 3;
                        }
                        break;
                    }
                    case 3: {
                        this.state = 6;
                        parent._pkgfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("LilitaOne-Regular.ttf"));
                        break;
                    }
                    case 6: {
                        this.state = 7;
                        parent._play_panel.Initialize(ba, "");
                        parent._root.AddView(parent._play_panel.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                                Common.PerYToCurrent(100.0F, ba));
                        parent._play_panel.setVisible(false);
                        parent._imageview.Initialize(ba, "");
                        parent._imageview.setGravity(Gravity.FILL);
                        parent._imageview.setVisible(false);
                        parent._play_panel.AddView(parent._imageview.getObject(), 0, 0, 10, 10);
                        parent._progs.Initialize(ba, "");
                        parent._progs.setIndeterminate(true);
                        parent._progs.setVisible(false);
                        parent._root.AddView(parent._progs.getObject(), Common.PerXToCurrent(40.0F, ba),
                                Common.PerYToCurrent(60.0F, ba), Common.PerXToCurrent(20.0F, ba),
                                Common.PerXToCurrent(20.0F, ba));
                        // The level generator gets its key from utils._getk, and state 26 uses the
                        // same key to open the level list.
                        parent._genratelevel.Initialize(utils._getk(ba));
                        // Audio loading starts here and continues on its own across its Sleep(0)
                        // calls.
                        parent._initializeaudio();
                        parent._pop._initialize(ba,
                                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) parent._root.getObject()));
                        parent._protection_pnl.Initialize(ba, "");
                        parent._root.AddView(parent._protection_pnl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                                Common.PerYToCurrent(100.0F, ba));
                        parent._protection_pnl.setVisible(false);
                        // Touches on the protection panel go to _protection_touch, which consumes
                        // them.
                        _r = new Reflection();
                        _r.Target = parent._protection_pnl.getObject();
                        _r.SetOnTouchListener(ba, "protection_Touch");
                        parent._awake_timer.Initialize(ba, "awake", 15000L);
                        parent._awake_timer.setEnabled(true);
                        // Hex cell size: 8 columns across the screen, height rounded up to an even number
                        parent._width = (int) Common.Round(Common.PerXToCurrent(100.0F, ba) / 8.0);
                        parent._height = (int) Common.Round(parent._width * Common.Sqrt(3.0) / 2.0);
                        // Odd heights are raised by one. A 1080 px wide screen gives _width 135
                        // and a height of round(116.9) = 117, which becomes 118; a height of 118
                        // would stay 118.
                        parent._height = parent._height % 2 + parent._height;
                        parent._board_panel.Initialize(ba, "");
                        parent._maskimgv.Initialize(ba, "");
                        // RectWrapper takes left, top, right and bottom, so the tray spans 54% to
                        // 78% of the screen height.
                        parent._sticky_area.Initialize(Common.PerXToCurrent(0.0F, ba), Common.PerYToCurrent(54.0F, ba),
                                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(78.0F, ba));
                        // The board view ends 2% of the screen height above the tray.
                        parent._play_panel.AddView(parent._board_panel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, ba),
                                parent._sticky_area.getTop() - Common.PerYToCurrent(2.0F, ba));
                        parent._board_panel.setGravity(Gravity.FILL);
                        parent._bottom_panel.Initialize(ba, "");
                        parent._play_panel.AddView(parent._bottom_panel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        // The mask view starts 5% down and ends at the same bottom as the board
                        // view. _draw_hexboard subtracts this 5% from its frames and outline.
                        parent._play_panel.AddView(parent._maskimgv.getObject(), 0, Common.PerYToCurrent(5.0F, ba),
                                Common.PerXToCurrent(100.0F, ba),
                                parent._sticky_area.getTop() - Common.PerYToCurrent(7.0F, ba));
                        parent._maskimgv.setGravity(Gravity.FILL);
                        parent._shinepnl.Initialize(ba, "");
                        parent._shinepnl.setVisible(false);
                        // Flare image keeps a 681x816 aspect ratio
                        parent._shinebmp = utils._loadbitmapratio(ba, File.getDirAssets(), "flare.png",
                                (int) (parent._maskimgv.getHeight() * 681 / 816.0), parent._maskimgv.getHeight(),
                                false);
                        // The shine view starts fully off the left edge, and Check_mission slides
                        // it across the screen.
                        parent._play_panel.AddView(parent._shinepnl.getObject(), -parent._shinebmp.getWidth(),
                                parent._maskimgv.getTop(),
                                (int) (parent._shinebmp.getWidth() / (double) parent._sr),
                                (int) (parent._shinebmp.getHeight() / (double) parent._sr));
                        parent._shinepnl.setGravity(Gravity.FILL);
                        parent._shinepnl.setBitmap(parent._shinebmp.getObject());
                        parent._stickypanel.Initialize(ba, "");
                        // The tray view is larger than the area by 20% of the screen width and 5%
                        // of its height.
                        parent._bottom_panel.AddView(parent._stickypanel.getObject(), parent._sticky_area.getLeft(),
                                parent._sticky_area.getTop(),
                                parent._sticky_area.getWidth() + Common.PerXToCurrent(20.0F, ba),
                                parent._sticky_area.getHeight() + Common.PerYToCurrent(5.0F, ba));
                        parent._stickypanel.setGravity(Gravity.FILL);
                        // Mutable bitmap at view size times _sr. The canvas is scaled by the same
                        // factor, so tray drawing uses view pixels.
                        parent._stickybmp.InitializeMutable((int) (parent._stickypanel.getWidth() * parent._sr),
                                (int) (parent._stickypanel.getHeight() * parent._sr));
                        parent._stkyvas.Initialize2(parent._stickybmp.getObject());
                        parent._extdrw.scale(parent._stkyvas, parent._sr, parent._sr);
                        parent._bkgrndbmp = utils._loadbitmapratio(ba, File.getDirAssets(), "bkgrnd.png",
                                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba), false);
                        parent._home_panel.SetBackgroundImageNew(parent._bkgrndbmp.getObject());
                        parent._play_panel.SetBackgroundImageNew(parent._bkgrndbmp.getObject());
                        parent._bmppaint.Initialize2(2);
                        _stkyimgv = new ImageViewWrapper();
                        _stkyimgv.Initialize(ba, "");
                        _stkyimgv.setGravity(Gravity.FILL);
                        // The tray background image sits behind the tray view, starting 1% of the
                        // screen height above the area and 2% taller than it.
                        parent._bottom_panel.AddView(_stkyimgv.getObject(), parent._sticky_area.getLeft(),
                                parent._sticky_area.getTop() - Common.PerYToCurrent(1.0F, ba),
                                parent._sticky_area.getWidth(),
                                Common.PerYToCurrent(2.0F, ba) + parent._sticky_area.getHeight());
                        _stkyimgv.setBitmap(utils._loadbitmapratio(ba, File.getDirAssets(), "stky2.png",
                                _stkyimgv.getWidth(), _stkyimgv.getHeight(), false).getObject());
                        _stkyimgv.SendToBack();
                        // Buttons are created before _preparelabels, which places the hint count
                        // from the hint button's position.
                        parent._preparebuttons();
                        parent._boardbmp.InitializeMutable((int) (parent._board_panel.getWidth() * parent._sr),
                                (int) (parent._board_panel.getHeight() * parent._sr));
                        parent._boardvas.Initialize2(parent._boardbmp.getObject());
                        parent._extdrw.scale(parent._boardvas, parent._sr, parent._sr);
                        parent._preparelabels();
                        parent._prot_pnl.Initialize(ba, "");
                        // The touch panel covers everything above the tray bottom, so drags that
                        // start on the board or in the tray both reach _panel1_touch.
                        parent._play_panel.AddView(parent._prot_pnl.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, ba), parent._sticky_area.getBottom());
                        parent._maskbmp.InitializeMutable((int) (parent._maskimgv.getWidth() * parent._sr),
                                (int) (parent._maskimgv.getHeight() * parent._sr));
                        parent._maskvas.Initialize2(parent._maskbmp.getObject());
                        parent._extdrw.scale(parent._maskvas, parent._sr, parent._sr);
                        _r = new Reflection();
                        _r.Target = parent._prot_pnl.getObject();
                        _r.SetOnTouchListener(ba, "Panel1_Touch");
                        parent._pieces_list.Initialize();
                        parent._progs.setVisible(false);
                        break;
                    }
                    case 7: {
                        this.state = 12;
                        // When music is switched off, the background sound is paused.
                        if (Common.Not(parent._bgm_on)) {
                            this.state = 9;
                        }
                        break;
                    }
                    case 9: {
                        this.state = 12;
                        parent._audio.Pause(parent._bkgrnd_id);
                        break;
                    }
                    case 12: {
                        this.state = 13;
                        _r2 = new Reflection();
                        _r2.Target = _r2.GetActivity(ba);
                        // 3 = AudioManager.STREAM_MUSIC
                        _r2.RunMethod2("setVolumeControlStream", BA.NumberToString(3), "java.lang.int");
                        break;
                    }
                    case 13: {
                        this.state = 18;
                        // Show the gif ads only on screens taller than 4:3
                        if (Common.PerYToCurrent(100.0F, ba) / (double) Common.PerXToCurrent(100.0F, ba)
                                > 1.3333333333333333) {
                            this.state = 15;
                        }
                        break;
                    }
                    case 15: {
                        this.state = 18;
                        // Gif ads go below the next button at _gifads_top, with a size of 24% of
                        // the screen width.
                        parent._customads._initialize(ba, parent._play_panel, parent._gifads_top,
                                Common.PerXToCurrent(24.0F, ba));
                        break;
                    }
                    case 18: {
                        this.state = 19;
                        parent._bottom_panel.BringToFront();
                        parent._keepscreenon(true);
                        // The sub sleeps 2 s before the level is set up, then resumes at state 27.
                        Common.Sleep(ba, this, 2000);
                        this.state = 27;
                        return;
                    }
                    case 19: {
                        this.state = 24;
                        if (parent._bannerad.IsInitialized()) {
                            this.state = 21;
                        }
                        break;
                    }
                    case 21: {
                        this.state = 24;
                        parent._bannerad.BringToFront();
                        break;
                    }
                    case 24: {
                        this.state = -1;
                        // The first level starts only after both setup passes above, and _canpause
                        // turns on right after it starts.
                        parent._new_level();
                        parent._canpause = true;
                        parent._pause_btn.BringToFront();
                        parent._setnotifications();
                        break;
                    }
                    case 25: {
                        this.state = 1;
                        // Main's hideLogoView runs now and hideLogoPanel after 2 s, before the
                        // loading screen shows.
                        Common.CallSubNew(ba, main.getObject(), "hideLogoView");
                        Common.Sleep(ba, this, 2000);
                        this.state = 26;
                        return;
                    }
                    case 26: {
                        this.state = 1;
                        Common.CallSubNew(ba, main.getObject(), "hideLogoPanel");
                        parent._home_panel.setVisible(true);
                        parent._loadingindctr._show();
                        // The level list is read from _levels with a password built from
                        // _genratelevel.Encrypt over the key, taking the first 59 bytes as UTF-8
                        // text.
                        parent._levelslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) parent._levels._getencrypted("levels",
                                        Common.BytesToString(parent._genratelevel.Encrypt(utils._getk(ba)),
                                                0, 59, "UTF-8")));
                        // Pausing and closing stay blocked until state 24.
                        parent._canpause = false;
                        break;
                    }
                    case 27: {
                        this.state = 19;
                        // The board is fixed at Hex with 10 columns and 8 rows before the first
                        // cell and tray sizes are computed.
                        parent._puzzle_type = "Hex";
                        parent._bcols = 10;
                        parent._brows = 8;
                        parent._calculatewh();
                        parent._createstickyboard();
                        parent._loadingindctr._hide();
                        parent._home_panel.setVisible(false);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

/**
 * Ends early unless every piece is in place. On a clear it shows the picture and the shine, rates
 * the level by moves, removes the pieces, moves to the next level (wrapping to 1), saves it and
 * opens the next-level popup.
 */
public static class ResumableSub_Check_mission extends BA.ResumableSub {
public ResumableSub_Check_mission(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
/**
 * Loop bounds are fields so the loops survive across the Sleep calls.
 */
int limit1;
int limit37;
int step1;
int step37;
int _i = 0;
mkm.soft.jigsawdogs.puzzle _pzl = null;
int _p = 0;
int _h = 0;
mkm.soft.jigsawdogs.puzzle _piece = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// every piece must be dropped at its place
this.state = 10;
step1 = 1;
limit1 = (int) (parent._pieces_list.getSize()-1);
_i = (int) (0) ;
this.state = 41;
break;

case 3:
this.state = 4;
_pzl = (mkm.soft.jigsawdogs.puzzle)(parent._pieces_list.Get(_i));
break;

case 4:
this.state = 9;
if (!_pzl._true_dropped) { 
this.state = 6;
}
break;

case 6:
this.state = 9;
// The sub ends here without going further, so nothing changes while any piece is still out of
// place.
return;

case 9:
this.state = 42;
break;

case 10:
// level cleared: show the full picture and the shine animation
this.state = 11;
parent._celebrating = parent.__c.True;
parent._imageview.SetVisibleAnimated((int) (1000),parent.__c.True);
parent._playsound("animclear");
parent._imageview.BringToFront();
parent._shinepnl.setVisible(parent.__c.True);
parent._shinepnl.BringToFront();
parent._maskimgv.BringToFront();
parent._shinepnl.SetLayoutAnimated((int) (1500),parent.__c.PerXToCurrent((float) (100),ba),parent._maskimgv.getTop(),parent._shinepnl.getWidth(),parent._shinepnl.getHeight());
// Two sleeps, 1000 ms and then 200 ms, let the animation play before scoring.
parent.__c.Sleep(ba,this,1000);
this.state = 43;
return;
case 43:
this.state = 11;
parent.__c.Sleep(ba,this,200);
this.state = 44;
return;
case 44:
this.state = 11;
_p = parent._pieces_list.getSize();
_h = 0;
break;

case 11:
// extra moves allowed for a perfect clear, by piece count
this.state = 24;
// Piece counts outside 3 to 15 get no extra moves.
switch (_p) {
case 3: {
this.state = 13;
break;
}
case 4: {
this.state = 15;
break;
}
case 5:
case 6:
case 7: {
this.state = 17;
break;
}
case 8:
case 9: {
this.state = 19;
break;
}
case 10:
case 11:
case 12:
case 13: {
this.state = 21;
break;
}
case 14:
case 15: {
this.state = 23;
break;
}
}
break;

case 13:
this.state = 24;
_h = (int) (1);
break;

case 15:
this.state = 24;
_h = (int) (2);
break;

case 17:
this.state = 24;
_h = (int) (3);
break;

case 19:
this.state = 24;
_h = (int) (4);
break;

case 21:
this.state = 24;
_h = (int) (5);
break;

case 23:
this.state = 24;
_h = (int) (6);
break;

case 24:
this.state = 31;
// Example with 6 pieces and 3 extra moves: up to 9 moves rates 3, 10 to 12 moves rate 2, and 13 or
// more rate 1.
if (parent._movescount<=(_p+_h)) { 
this.state = 26;
}else if (parent._movescount>(_p+_h) && parent._movescount<=_p*2) { 
this.state = 28;
}else if (parent._movescount>_p*2) {
this.state = 30;
}
break;

case 26:
this.state = 31;
parent._clearrating = (int) (3);
break;

case 28:
this.state = 31;
parent._clearrating = (int) (2);
break;

case 30:
this.state = 31;
parent._clearrating = (int) (1);
break;

case 31:
this.state = 34;
step37 = 1;
limit37 = (int) (parent._pieces_list.getSize()-1);
_i = (int) (0) ;
this.state = 45;
break;

case 33:
this.state = 46;
_piece = (mkm.soft.jigsawdogs.puzzle)(parent._pieces_list.Get(_i));
// The pieces are removed before the level number changes.
_piece._remove();
break;

case 34:
this.state = 35;
parent._currentlevel = (int) (parent._currentlevel+1);
break;

case 35:
this.state = 40;
// Past the last entry of _levelslist the count goes back to 1.
if (parent._currentlevel>parent._levelslist.getSize()) { 
this.state = 37;
}
break;

case 37:
// after the last level start again from the first one
this.state = 40;
parent._currentlevel = (int) (1);
break;

case 40:
this.state = -1;
parent._savings._put("currentlevel",(Object)(parent._currentlevel));
utils._sendevent(ba,"ClrLvl",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
// The popup shows the word chosen by _clearrating.
parent._preparenextlevelpop();
break;

case 41:
this.state = 10;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 3;
break;
case 42:
this.state = 41;
_i = ((int)(0 + _i + step1)) ;
break;
case 45:
this.state = 34;
if ((step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37)) this.state = 33;
break;
case 46:
this.state = 45;
_i = ((int)(0 + _i + step37)) ;
break;
            }
        }
    }
}
/**
 * Each check returns True as soon as no request is needed: a device below SDK 33, an app target
 * below 33, or notifications already on. Otherwise it asks for POST_NOTIFICATIONS and returns the
 * answer.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
int _targetsdkversion = 0;
anywheresoftware.b4j.object.JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
// no runtime permission is needed before Android 13
this.state = 6;
if (_p.getSdkVersion()<33) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 6:
this.state = 7;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
// targetSdkVersion is read from the application info.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(parent.__c.Null)).GetField("targetSdkVersion")));
break;

case 7:
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 12:
this.state = 13;
_notificationsmanager = new anywheresoftware.b4j.object.JavaObject();
_notificationsmanager = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _ctxt.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
// areNotificationsEnabled is called on the notification system service.
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(parent.__c.Null)));
break;

case 13:
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 18:
this.state = -1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// The answer arrives as the activity_permissionresult event, which carries the permission and a
// granted flag.
parent.__c.WaitFor("activity_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
parent.__c.ReturnFromResumableSub(this, _result);
return;
            }
        }
    }
}
/**
 * Shows a CONFIRM popup and waits for its complete event. True closes the page through b4xpages;
 * false leaves it open.
 */
public static class ResumableSub_exit_activity extends BA.ResumableSub {
public ResumableSub_exit_activity(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
Common.ResumableSubWrapper _rs = null;
boolean _res = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// ask for confirmation and wait for the popup's answer
this.state = 1;
parent._pop._showmsg("Do you realy want to exit?","CONFIRM");
_rs = new Common.ResumableSubWrapper();
_rs = parent._pop._result();
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 5;
return;
case 5:
this.state = 1;
_res = (Boolean) result[0];
break;

case 1:
this.state = 4;
if (_res) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
b4xpages._closepage(ba,parent);
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Spends one hint on the first piece not yet dropped in its place. The piece's guide panel slides
 * to the target, stays for 1.5 s, slides back and fades, and then the hint count drops and is
 * saved. With no hints left, the method opens the video offer instead.
 */
public static class ResumableSub_Hint extends BA.ResumableSub {
public ResumableSub_Hint(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
int limit2;
int step2;
int _i = 0;
puzzle _pzl = null;
_point _p = null;
int _lastleft = 0;
int _lasttop = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 26;
if (parent._hintscount>0) { 
this.state = 3;
}else {
this.state = 25;
}
break;

case 3:
this.state = 4;
break;

case 4:
// look for the first piece that is not at its place yet
this.state = 23;
step2 = 1;
// The loop runs over _orgn_masks, which New_Level fills with one entry per piece, so its size
// equals that of _pieces_list.
limit2 = (int) (parent._orgn_masks.getSize()-1);
_i = (int) (0) ;
this.state = 27;
break;

case 6:
this.state = 7;
_pzl = (puzzle)(parent._pieces_list.Get(_i));
break;

case 7:
this.state = 22;
if (parent.__c.Not(_pzl._true_dropped)) { 
this.state = 9;
}
break;

case 9:
// move the guide to the piece's place, then back
this.state = 10;
parent._celebrating = parent.__c.True;
// _curntpiece is cleared and _celebrating is set so no drag runs while the guide moves.
parent._curntpiece = (puzzle) parent.__c.Null;
// The guide's current position is kept so it can slide back there.
_p = _pzl._get_lefttop();
_lastleft = _pzl._guide_pnl.getLeft();
_lasttop = _pzl._guide_pnl.getTop();
_pzl._guide_pnl.setVisible(parent.__c.True);
_pzl._guide_pnl.BringToFront();
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_p.x,_p.y,_pzl._nrml_width,_pzl._nrml_height);
parent.__c.Sleep(ba,this,1500);
this.state = 29;
return;
case 29:
this.state = 10;
break;

case 10:
this.state = 15;
// The guide returns at normal size if the piece is scaled up, otherwise at its initial size.
if (_pzl._scaled_up) { 
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_lastleft,_lasttop,_pzl._nrml_width,_pzl._nrml_height);
break;

case 14:
this.state = 15;
_pzl._guide_pnl.SetLayoutAnimated((int) (500),_lastleft,_lasttop,_pzl._init_width,_pzl._init_height);
break;

case 15:
this.state = 16;
parent.__c.Sleep(ba,this,500);
this.state = 30;
return;
case 30:
this.state = 16;
_pzl._guide_pnl.SetVisibleAnimated((int) (200),parent.__c.False);
parent.__c.Sleep(ba,this,300);
this.state = 31;
return;
case 31:
this.state = 16;
parent._celebrating = parent.__c.False;
parent._hintscount = (int) (parent._hintscount-1);
break;

case 16:
this.state = 21;
// At zero hints the label shows + instead of a number.
if (parent._hintscount==0) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
parent._hints_lbl.setText(BA.ObjectToCharSequence("+"));
break;

case 20:
this.state = 21;
parent._hints_lbl.setText(BA.ObjectToCharSequence(parent._hintscount));
break;

case 21:
// one hint per use: leave the loop
this.state = 22;
parent._savings._put("hintscount",(Object)(parent._hintscount));
// Jumping to state 23 leaves the loop after a single hint.
this.state = 23;
break;

case 22:
this.state = 28;
break;

case 23:
this.state = 26;
utils._sendevent(ba,"HintUsed",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) parent.__c.Null));
break;

case 25:
// no hints left: offer a video
this.state = 26;
parent._pop._showvideo();
break;

case 26:
this.state = -1;
break;

case 27:
this.state = 23;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 6;
break;

case 28:
this.state = 27;
_i = ((int)(0 + _i + step2)) ;
break;
            }
        }
    }
}
/**
 * Ignores clicks within 1 s of the last click, during a drag and while celebrating. Otherwise it
 * plays the click animation, waits 100 ms and runs _hint.
 */
public static class ResumableSub_Hint_btn_Click extends BA.ResumableSub {
public ResumableSub_Hint_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within a second of the last one
this.state = 6;
if (DateTime.getNow()-parent._last_click<1000L) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (parent._lock_click) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (parent._celebrating) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
return;

case 18:
this.state = -1;
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._hint_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
parent.__c.Sleep(ba,this,100);
this.state = 19;
return;
case 19:
this.state = -1;
parent._hint();
break;
            }
        }
    }
}
  /**
   * Startup chain: analytics when play services exist, a copy of levels.json to internal storage
   * on the first run, the two stores, the saved values, the ads helper, consent when needed,
   * mobile ads setup, and finally the ads.
   */
  public static class ResumableSub_initialize2 extends BA.ResumableSub {
    public ResumableSub_initialize2(mkm.soft.jigsawdogs.b4xmainpage parent) {
      this.parent = parent;
    }
    mkm.soft.jigsawdogs.b4xmainpage parent;
    boolean _success = false;
    anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobilads = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    break;
                case 1:
                    state = 6;
                    if (parent._analytics.getIsGooglePlayServicesAvailable()) { 
                        state = 3;
                    } 
                    break;
                case 3:
                    state = 6;
                    parent._analytics.Initialize();
                     
                    break;
                case 6:
                    state = 7;
                    break;
                case 7:
                    state = 14;
                    if (!parent.__c.File.Exists(parent.__c.File.getDirInternal(),"levels")) { 
                        state = 9;
                    } 
                    break;
                case 9:
                    state = 10;
                    // The copy runs only when no internal levels file exists, so once copied the
                    // file is kept on later starts.
                    parent.__c.File.Copy(parent.__c.File.getDirAssets(),"levels.json",parent.__c.File.getDirInternal(),"levels");
                     
                    break;
                case 10:
                    // wait until the copied levels file is present
                    state = 13;
                    if (!parent.__c.File.Exists(parent.__c.File.getDirInternal(),"levels")) { 
                        state = 12;
                    } 
                    break;
                case 12:
                    state = 10;
                    // Polls every 100 ms until the copied file exists.
                    parent.__c.Sleep(ba,this,100);
                    this.state = 22;
                    return;
                case 13:
                    state = 14;
                    break;
                case 14:
                    state = 15;
                    parent._levels._initialize(ba,parent.__c.File.getDirInternal(),"levels");
                    parent._savings._initialize(ba,parent.__c.File.getDirInternal(),"savings");
                    // Saved values are read right after the store opens.
                    parent._getvariables();
                    parent._ads._initialize(ba);
                     
                    break;
                case 15:
                    state = 18;
                    // Consent information is requested when its status is UNKNOWN or REQUIRED. The
                    // form is shown afterwards only if the status is still REQUIRED and a form is
                    // available.
                    if (parent._ads._getconsentstatus().equals("UNKNOWN") || parent._ads._getconsentstatus().equals("REQUIRED")) { 
                        state = 17;
                    } 
                    break;
                case 17:
                    state = 18;
                    parent.__c.WaitFor("complete", ba, this, parent._ads._requestconsentinformation(parent.__c.False));
                    this.state = 23;
                    return;
                case 18:
                    state = 21;
                    if (parent._ads._getconsentstatus().equals("REQUIRED") && parent._ads._getconsentformavailable()) { 
                        state = 20;
                    } 
                    break;
                case 20:
                    state = 21;
                    parent.__c.WaitFor("complete", ba, this, parent._ads._showconsentform());
                    this.state = 24;
                    return;
                case 21:
                    state = -1;
                    _mobilads = new AdViewWrapper.MobileAdsWrapper();
                    // The ads are set up only after mobile ads report ready.
                    parent.__c.WaitFor("mobileads_ready", ba, this, _mobilads.Initialize(ba));
                    this.state = 25;
                    return;
                case 22:
                    state = 10;
                    break;
                case 23:
                    state = 18;
                    _success = (Boolean) result[0];
                    ;
                    break;
                case 24:
                    state = 21;
                    _success = (Boolean) result[0];
                    ;
                    break;
                case 25:
                    state = -1;
                    parent._initializeads();
                     
                    break;
            }
        }
    }
}
/**
 * Loads the sound switches and the sounds. Both switches default to on and take saved values when
 * present. The pool allows 8 streams, and the Sleep(0) calls between loads let waiting events run
 * between file loads.
 */
public static class ResumableSub_InitializeAudio extends BA.ResumableSub {

    public ResumableSub_InitializeAudio(mkm.soft.jigsawdogs.b4xmainpage parent) {
      this.parent = parent;
    }
    mkm.soft.jigsawdogs.b4xmainpage parent;
  
    @Override
    public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
                    state = 1;
                    parent._bgm_on = parent.__c.True; 
                    parent._sfx_on = parent.__c.True; 
                     
                    break;
                case 1:
                    state = 6;
                    if (parent._savings._containskey("bgm_on")) { 
                        state = 3;
                     }
                     
                    break;
                case 3:
                    state = 6;
                    parent._bgm_on = BA.ObjectToBoolean(parent._savings._get("bgm_on")); 
                     
                    break;
                case 6:
                    state = 7;
                    break;
                case 7:
                    state = 12;
                    if (parent._savings._containskey("sfx_on")) { 
                        state = 9;
                     }
                     
                    break;
                case 9:
                    state = 12;
                    parent._sfx_on = BA.ObjectToBoolean(parent._savings._get("sfx_on")); 
                     
                    break;
                case 12:
                    state = -1;
                    parent.__c.Sleep(ba, this, 0);
                    this.state = 13;
                    return;
                case 13:
                    state = -1;
                    parent._audio.Initialize(8);
                    parent._bkgrnd_id = parent._audio.Load(parent.__c.File.getDirAssets(),"bkgrnd.ogg");
                    parent.__c.Sleep(ba, this,0);
                    this.state = 14;
                    return;
                case 14:
                    this.state = -1;
                    parent._click_id = parent._audio.Load(parent.__c.File.getDirAssets(),"click.ogg"); 
                    parent._clearanim_id = parent._audio.Load(parent.__c.File.getDirAssets(),"lvlclear.ogg"); 
                    parent.__c.Sleep(ba, this,0);
                    this.state = 15;
                    return;
                case 15:
                    this.state = -1;
                    parent._unlock_id = parent._audio.Load(parent.__c.File.getDirAssets(),"unlock.ogg"); 
                    parent._gothint_id = parent._audio.Load(parent.__c.File.getDirAssets(),"gothint.ogg"); 
                    parent.__c.Sleep(ba, this,0);
                    this.state = 16;
                    return;
                case 16:
                    this.state = -1;
                    parent._hitdown_id = parent._audio.Load(parent.__c.File.getDirAssets(),"hitdown.ogg"); 
                    parent._falsedrp_id = parent._audio.Load(parent.__c.File.getDirAssets(),"falsedrop.ogg"); 
                    parent._truedrp_id = parent._audio.Load(parent.__c.File.getDirAssets(),"truedrop.ogg"); 
                    parent._pkgclear_id = parent._audio.Load(parent.__c.File.getDirAssets(),"pkgclear.ogg"); 
                     
                    break;
            }
        }
    }
}

	// Sets up a new level: resets the board state, lays out the hex grid, creates the pieces and shows the level.
	public static class ResumableSub_New_Level extends BA.ResumableSub {
		public ResumableSub_New_Level(mkm.soft.jigsawdogs.b4xmainpage parent) {
			this.parent = parent;
		}
		mkm.soft.jigsawdogs.b4xmainpage parent;
		int[] _levelmask = null;
		mkm.soft.jigsawdogs.puzzle _pzl = null;
		int _i = 0;
		int _row = 0;
		int _col = 0;
		int _top_margin = 0;
		int _val = 0;
		int[] _piece = null;
		int[] _orgnmask = null;
		int _j = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						return;

					// Case 0 falls into case 1 without a break, and several later cases fall
					// through the same way.
					case 0:
						this.state = 1;
						parent._imageview.setVisible(Common.False);
						parent._level_lbl.setVisible(Common.True);

					case 1:
						this.state = 6;
						if (parent._hintscount==0) { 
							this.state = 3;
							;}
						else {
							this.state = 5;
							;}
						if (true) break;

					case 3:
						this.state = 6;
						parent._hints_lbl.setText(BA.ObjectToCharSequence("+"));
						if (true) break;

					case 5:
						this.state = 6;
						parent._hints_lbl.setText(BA.ObjectToCharSequence(parent._hintscount));

					case 6:
						this.state = 7;
						;
						// The move count and the nudge flag restart with every level, including
						// restarts.
						parent._movescount = (int) (0);
						parent._usehintnotf = Common.False;
						parent._level_lbl.setText(BA.ObjectToCharSequence("Level-"+BA.NumberToString(parent._currentlevel)));
						// _currentlevel is one-based, so level 1 reads entry 0.
						parent._m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (parent._levelslist.Get((int) (parent._currentlevel-1))));
						// _levelmask needs at least bcols*brows entries. 0 marks an empty cell, and
						// any other value is the number of the piece covering it.
						_levelmask = utils._listtoarray(ba, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (parent._m.Get((Object)("Board")))));
						// mask of the board
						parent._board_mask = new int[(int) (parent._bcols*parent._brows)];
						parent._play_panel.setVisible(Common.True);
						parent._next_btn.setVisible(Common.False);
						parent._clbr_lbl1.setVisible(Common.False);
						if (true) break;

					case 7:
						// remove the pieces of the previous level
						this.state = 10;
						// The old pieces are removed one at a time through states 52, 9 and 53.
						_pieceiter = parent._pieces_list;
						_pieceindex = 0;
						_piecesize = _pieceiter.getSize();
						this.state = 52;
						if (true) break;

					case 9:
						this.state = 53;
						_pzl._remove();
						if (true) break;

					case 10:
						this.state = 11;
						// The mins start at the largest value and the maxes at 0, so the first
						// filled cell sets all four.
						parent._mincol = parent._bcols;
						parent._maxcol = (int) (0);
						parent._minrow = parent._brows;
						parent._maxrow = (int) (0);
						parent._bsize = (int) (0);
						// mask of the empty board
						parent._empty_bmask = new int[(int) (parent._bcols*parent._brows)];

					case 11:
						this.state = 18;
						step11 = 1;
						// i runs from 1 to _bcols*_brows inclusive, and the arrays are read at i -
						// 1.
						limit11 = parent._bcols*parent._brows;
						_i = (int) (1) ;
						this.state = 54;
						if (true) break;

					case 13:
						this.state = 14;
						parent._board_mask[(int) (_i-1)] = (int) (0);
						parent._empty_bmask[(int) (_i-1)] = (int) (0);

					case 14:
						this.state = 17;
						if (_levelmask[(int) (_i-1)]!=0) { 
							this.state = 16;
							;}
						if (true) break;

					case 16:
						this.state = 17;
						parent._board_mask[(int) (_i-1)] = (int) (1);
						parent._bsize = (int) (parent._bsize+1);
						// rows 1 to brows, columns 1 to bcols
						_row = (int) (Common.Ceil(_i/(double)parent._bcols));
						// Example with 10 columns: i = 23 gives row ceil(2.3) = 3 and column 23 -
						// 20 = 3.
						_col = (int) (_i-((_row-1)*parent._bcols));
						parent._mincol = (int) (Common.Min(parent._mincol,_col));
						parent._minrow = (int) (Common.Min(parent._minrow,_row));
						parent._maxcol = (int) (Common.Max(parent._maxcol,_col));
						parent._maxrow = (int) (Common.Max(parent._maxrow,_row));
						if (true) break;

					case 17:
						this.state = 55;
						;
						if (true) break;

					case 18:
						this.state = 19;
						parent._boardvas.DrawColor(Colors.Transparent);
						_top_margin = (int) (0);
						// The cell size restarts from 8 cells across the screen width for each
						// level.
						parent._width = (int) (Common.Round(Common.PerXToCurrent((float) (100),ba)/(double)8));
						parent._height = (int) (Common.Round(parent._width*Common.Sqrt(3)/(double)2));
						// Example: a width of 1080 gives _width 135 and _height 117. Columns 2 to
						// 8 and rows 1 to 8 then give _bwidth = 6*101 + 135 = 741 and _bheight =
						// 117*8 + 59 = 995.
						parent._bwidth = (float) ((parent._maxcol-parent._mincol)*Common.Round((3*parent._width)/(double)4)+parent._width);
						parent._bheight = (float) (parent._height*(parent._maxrow-parent._minrow+1)+Common.Round(parent._height/(double)2));
						if (true) break;

					case 19:
						this.state = 22;
						// The board may take up to 42% of the screen height. Continuing the
						// example on a 2000 px tall screen, 995 > 840, so _height = round(840/8.5)
						// = 99 and _width = round(198/1.732) = 114.
						if (parent._bheight>Common.PerYToCurrent((float) (42),ba)) { 
							this.state = 21;
							;}
						if (true) break;

					case 21:
						// board too high: size the hexagons by the available height
						this.state = 22;
						parent._height = (int) (Common.Round(Common.PerYToCurrent((float) (42),ba)/(double)(parent._maxrow-parent._minrow+1.5)));
						parent._width = (int) (Common.Round(parent._height*2/Common.Sqrt(3)));
						parent._bwidth = (float) ((parent._maxcol-parent._mincol)*Common.Round((3*parent._width)/(double)4)+parent._width);
						parent._bheight = (float) (parent._height*(parent._maxrow-parent._minrow+1)+Common.Round(parent._height/(double)2));
						if (true) break;

					case 22:
						this.state = 23;
						// _draw_hexboard places zero-based column c at c times the column step
						// plus _shiftx, so column mincol lands at the screen centre minus half the
						// board width. _shifty centres the board in the top 58% of the screen the
						// same way.
						parent._shiftx = (float) (Common.PerXToCurrent((float) (50),ba)-Common.Round(parent._bwidth/(double)2)-(parent._mincol-1)*Common.Round((3*parent._width)/(double)4));
						parent._shifty = (float) (_top_margin+Common.Round(Common.PerYToCurrent((float) (58),ba)/(double)2)-Common.Round(parent._bheight/(double)2)-(parent._minrow-1)*parent._height);
						// Tray sizing, the bitmaps and the drawing all need the final cell size,
						// so they come after it.
						parent._createstickyboard();
						parent._create_bitmaps();
						parent._draw_hexboard();
						// find the number of pieces
						parent._pieces_count = (int) (0);
						if (true) break;

					case 23:
						this.state = 26;
						step33 = 1;
						limit33 = parent._bcols*parent._brows-1;
						_i = (int) (0) ;
						this.state = 56;
						if (true) break;

					case 25:
						this.state = 57;
						_val = _levelmask[_i];
						// Piece numbers are the values in the level mask, and the highest one is
						// taken as the count.
						parent._pieces_count = (int) (Common.Max(parent._pieces_count,_val));
						if (true) break;

					case 26:
						this.state = 27;
						;
						parent._pieces_list.Initialize();
						parent._orgn_masks.Initialize();

					case 27:
						this.state = 45;
						step34 = 1;
						limit34 = parent._pieces_count;
						_i = (int) (1) ;
						this.state = 58;
						if (true) break;

					case 29:
						this.state = 30;
						// For piece i, _piece marks its cells with 1 and _orgnmask marks them with
						// i.
						_piece = new int[(int) (parent._bcols*parent._brows)];
						_orgnmask = new int[(int) (parent._bcols*parent._brows)];
						if (true) break;

					case 30:
						// fill the mask of piece i
						this.state = 39;
						step35 = 1;
						limit35 = parent._brows*parent._bcols-1;
						_j = (int) (0) ;
						this.state = 60;
						if (true) break;

					case 32:
						this.state = 33;
						;
						if (true) break;

					case 33:
						this.state = 38;
						if (_levelmask[_j]==_i) { 
							this.state = 35;
						}else {
							this.state = 37;
						}if (true) break;

					case 35:
						this.state = 38;
						_piece[_j] = (int) (1);
						_orgnmask[_j] = _i;
						if (true) break;

					case 37:
						this.state = 38;
						_piece[_j] = (int) (0);
						_orgnmask[_j] = (int) (0);

					case 38:
						this.state = 61;
						;
						if (true) break;

					case 39:
						// skip piece numbers that do not occur on the board
						this.state = 44;
						if (utils._sum_array(ba, _piece)==0) { 
							this.state = 41;
						}if (true) break;

					case 41:
						this.state = 44;
						// Jumps straight to the loop step without adding a puzzle.
						this.state = 59;
						if (true) break;

					case 44:
						this.state = 59;
						parent._orgn_masks.Add((Object)(_orgnmask));
						_pzl = new mkm.soft.jigsawdogs.puzzle();
						// Each puzzle receives the trimmed piece details, the level picture and
						// the full board mask of the piece.
						_pzl._initialize(ba,parent._play_panel,parent._puzzle_type,parent._brows,parent._bcols,parent._trim_mask(_piece,parent._bcols,parent._brows),parent._image,_piece);
						parent._pieces_list.Add((Object)(_pzl));
						if (true) break;

					case 45:
						this.state = 46;
						;
						parent._level_lbl.BringToFront();
						parent._bottom_panel.setTop((int) (0));
						// Pieces go into the tray only after all of them exist.
						parent._arrangepieces2();
						parent._celebrating = Common.False;
						parent._shinepnl.setVisible(Common.False);
						// The shine is moved back off the left edge for the next clear.
						parent._shinepnl.setLeft((int) (-parent._shinepnl.getWidth()));
						// short pause so the views can catch up
						Common.Sleep(ba,this,(int) (100));
						this.state = 62;
						return;

					case 46:
						this.state = 51;
						// Interstitials are loaded from level 3 on.
						if (parent._currentlevel>2) { 
							this.state = 48;
						}if (true) break;

					case 48:
						this.state = 51;
						parent._loadiad1();
						if (true) break;

					case 51:
						this.state = -1;
						parent._keepscreenon(Common.True);
						utils._sendevent(ba,"NewLvl", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
						if (true) break;
					case 52:
						this.state = 10;
						// _pieceiter holds the list captured at state 7, read by index up to the
						// size taken at that point.
						if (_pieceindex < _piecesize) {
							this.state = 9;
							_pzl = (mkm.soft.jigsawdogs.puzzle)(_pieceiter.Get(_pieceindex));}
						if (true) break;
					case 53:
						this.state = 52;
						_pieceindex = _pieceindex + 1 ;
						if (true) break;
					case 54:
						this.state = 18;
						if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 13;
						if (true) break;
					case 55:
						this.state = 54;
						_i = ((int)(0 + _i + step11)) ;
						if (true) break;

					case 56:
						this.state = 26;
						if ((step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33)) this.state = 25;
						if (true) break;
					case 57:
						this.state = 56;
						_i = ((int)(0 + _i + step33)) ;
						if (true) break;

					case 58:
						this.state = 45;
						if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 29;
						if (true) break;
					case 59:
						this.state = 58;
						_i = ((int)(0 + _i + step34)) ;
						if (true) break;

					case 60:
						this.state = 39;
						if ((step35 > 0 && _j <= limit35) || (step35 < 0 && _j >= limit35)) this.state = 32;
						if (true) break;
					case 61:
						this.state = 60;
						_j = ((int)(0 + _j + step35)) ;
						if (true) break;
					case 62:
						this.state = 46;
						;
						if (true) break;
				}
			}
		}
		/**
		 * Loop counters and bounds are fields so the loops carry on correctly after each resume.
		 */
		private int step11;
		private int limit11;
		private anywheresoftware.b4a.BA.IterableList _pieceiter;
		private int _pieceindex,_piecesize;
		private int step33;
		private int limit33;
		private int step34;
		private int limit34;
		private int step35;
		private int limit35;
	}

/**
 * Filters clicks within 500 ms and animates the button. After 200 ms it hides the next button and
 * the celebration word, shows an interstitial when one is ready, and starts the new level.
 */
public static class ResumableSub_Next_btn_Click extends BA.ResumableSub {
public ResumableSub_Next_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within half a second of the last one
this.state = 6;
if (DateTime.getNow()-parent._last_click<500L) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._next_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
parent.__c.Sleep(ba,this,200);
this.state = 7;
return;
case 7:
this.state = 10;
parent._next_btn.setVisible(parent.__c.False);
parent._clbr_lbl1.setVisible(parent.__c.False);
// Check_mission has already moved currentlevel on to the next level.
if (parent._iad.IsInitialized() && parent._iad.getReady()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._iad.Show(ba);
break;

case 10:
this.state = -1;
parent._new_level();
break;
            }
        }
    }
}
/**
 * Opens the pause popup after a 100 ms click animation, unless the click is filtered out.
 */
public static class ResumableSub_Pause_btn_Click extends BA.ResumableSub {
public ResumableSub_Pause_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within half a second, while clicks are locked and while celebrating
this.state = 4;
if (DateTime.getNow()-parent._last_click<500L || parent._lock_click || parent._celebrating) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._pause_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
parent.__c.Sleep(ba,this,100);
this.state = 5;
return;
case 5:
this.state = -1;
parent._pop._showpause();
break;
            }
        }
    }
}
/**
 * Shows the celebration word and plays the clear sound. After 1 s it shows the next button, and
 * the rate popup if allowed.
 */
public static class ResumableSub_PrepareNextLevelPop extends BA.ResumableSub {
public ResumableSub_PrepareNextLevelPop(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// the celebration word goes with the rating: 3 is the best
this.state = -1;
parent._clbr_lbl1.setText(BA.ObjectToCharSequence(parent._celb_strings[parent._clearrating]));
parent._clbr_lbl1.setVisible(parent.__c.True);
parent._clbr_lbl1.BringToFront();
parent._playsound("pkgclear");
parent.__c.Sleep(ba,this,1000);
this.state = 1;
return;
case 1:
this.state = 4;
parent._next_btn.setVisible(parent.__c.True);
parent._next_btn.BringToFront();
// the rate popup is offered once a run, until the player has rated
if (parent.__c.Not(parent._rated) && parent.__c.Not(parent._rateshowed)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._rateshowed = parent.__c.True;
parent._pop._showrate();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
}
/**
 * Rebuilds the current level after the click filter and a 100 ms click animation; _currentlevel is
 * not changed.
 */
public static class ResumableSub_Restart_btn_Click extends BA.ResumableSub {
public ResumableSub_Restart_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within half a second and while celebrating
this.state = 4;
if (DateTime.getNow()-parent._last_click<500L || parent._celebrating) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._restart_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
parent.__c.Sleep(ba,this,100);
this.state = 5;
return;
case 5:
this.state = -1;
// the same level again, with the moves from zero
parent._new_level();
break;
            }
        }
    }
}
/**
 * Does nothing when notifications are switched off. Otherwise it waits for the permission check
 * and, if allowed, schedules the reminder service one day from now.
 */
public static class ResumableSub_SetNotifications extends BA.ResumableSub {
public ResumableSub_SetNotifications(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;
boolean _allowed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (parent.__c.Not(parent._shownotifi)) { 
this.state = -1;
}
break;

case 1:
this.state = 2;
parent.__c.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 3;
return;
case 3:
this.state = -1;
_allowed = (Boolean) result[0];
// remind the player a day later, only when notifications are allowed
if (_allowed) { 
// The last argument, false, does not wake a sleeping device at the set time; the service then
// starts when the device next wakes.
parent.__c.StartServiceAt(ba,(Object)(reminder.getObject()),(long) (DateTime.getNow()+DateTime.TicksPerDay),parent.__c.False);
}
break;
            }
        }
    }
}
/**
 * Opens the video offer popup after the click filter and a 100 ms animation.
 */
public static class ResumableSub_Video_btn_Click extends BA.ResumableSub {
public ResumableSub_Video_btn_Click(mkm.soft.jigsawdogs.b4xmainpage parent) {
this.parent = parent;
}
mkm.soft.jigsawdogs.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
// ignore clicks within half a second and while celebrating
this.state = 4;
if (DateTime.getNow()-parent._last_click<500L || parent._celebrating) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
return;

case 4:
this.state = -1;
parent._last_click = DateTime.getNow();
utils._clickview(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent._video_btn.getObject())),parent.__c.PerXToCurrent((float) (4),ba));
parent.__c.Sleep(ba,this,100);
this.state = 5;
return;
case 5:
this.state = -1;
parent._pop._showvideo();
break;
            }
        }
    }
}
}
