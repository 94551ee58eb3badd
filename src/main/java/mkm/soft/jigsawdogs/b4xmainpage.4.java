package mkm.soft.jigsawdogs;
import android.os.Bundle;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * A pair of integer coordinates; Initialize sets both to 0.
 */
public static class _point{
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
	}}
/**
 * Result of _trim_mask: the trimmed mask with its Rows and Cols, the first occupied row and column
 * of the untrimmed mask, and whether an empty row or column was added in front.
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
public keyvaluestore _savings = null;
public int _hintscount = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _sticky_area = null;
public int _height = 0;
public long _last_click = 0L;
public com.mkm.soft.GenerateLevel _genratelevel = null;
public int _stkcell_h = 0;
public int _stkcell_w = 0;
public adshelper _ads = null;
public com.AB.ABExtDrawing.ABExtDrawing _extdrw = null;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _bmppaint = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stickybmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _stkyvas = null;
public int _brows = 0;
public int _bcols = 0;
public anywheresoftware.b4a.objects.collections.List _pieces_list = null;
public String _puzzle_type = "";
public mkm.soft.jigsawdogs.puzzle _curntpiece = null;
public anywheresoftware.b4a.objects.LabelWrapper _hints_lbl = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progs = null;
public boolean _canpause = false;
public anywheresoftware.b4a.objects.PanelWrapper _protection_pnl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _stickypanel = null;
public int[] _stkmask = null;
public int _stkrows = 0;
public int _stkcols = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _stkposrekt = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _stkbmpfrm = null;
public boolean _loading_video = false;
/**
 * Hides the progress bar and protection panel and clears the loading flag before showing the ad;
 * each view is checked first because it may not have been created yet.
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
 * Hints are granted only while _canpause is true, so a reward that arrives outside that state adds
 * nothing.
 */
public String  _rewardad_rewarded(Object adunit) throws Exception{
if (_canpause) { 
_hintscount = (int) (_hintscount+2);
_hints_lbl.setText(BA.ObjectToCharSequence(_hintscount));
_playsound("gothint");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(2)+" hints added"),anywheresoftware.b4a.keywords.Common.True);
// The new count is saved under "hintscount" so the extra hints outlive the session.
_savings._put("hintscount",(Object)(_hintscount));
utils._sendevent(ba,"Rewrd",(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null))));
 };
return "";
}
/**
 * Derives the tray cell size and column count from the tray height and _stkrows, then rescales
 * every piece and its guide panel to match.
 */
public String  _scaletoadptsticky() throws Exception{
String _type = "";
int _i = 0;
mkm.soft.jigsawdogs.puzzle _p = null;
_type = _puzzle_type;
switch (BA.switchObjectToInt(_type,"Hex","Tri","Sqr")) {
case 0: {
// Height 300 with 4 rows gives h = 60, w = round(120 / 1.732) = 69, and a width of 600 gives
// floor(600 / 51.75) = 11 columns, since hex columns overlap by a quarter.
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
// n side-by-side triangles span (n + 1) * w / 2, so width 600 and w = 70 give 2 * 600 / 70 - 1 =
// 16.1, truncated to 16.
_stkcols = (int) (2*_stickypanel.getWidth()/(double)_stkcell_w-1);
// The column count is forced odd, so 16 becomes 15.
if (_stkcols%2==0) { 
_stkcols = (int) (_stkcols-1);
 };
 break; }
case 2: {
// Square cells are as wide as they are tall.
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
 * Picks the piece that contains x,y, or else the nearest piece within _height of it; the list must
 * not be empty because index 0 is read unchecked.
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
// _index stays 0 when the first piece is the nearest, because _dist starts at its distance.
if (anywheresoftware.b4a.keywords.Common.Abs(_d)<anywheresoftware.b4a.keywords.Common.Abs(_dist)) { 
_dist = (float) (anywheresoftware.b4a.keywords.Common.Abs(_d));_index = _i1;};
 }
};
// A point farther than _height from every piece selects nothing.
if (_dist<_height) { 
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(_pieces_list.Get(_index));
 }else {
_curntpiece = (mkm.soft.jigsawdogs.puzzle)(anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * Sets a piece's tray origin from its tray row and column; any type other than the three shapes
 * gets 0,0.
 */
public String  _setinitpos(mkm.soft.jigsawdogs.puzzle _p,int _rw,int _cl) throws Exception{
String _type = "";
_type = _puzzle_type;
switch (BA.switchObjectToInt(_type,"Hex","Tri","Sqr")) {
case 0: {
// Hex columns step by round(3w / 4), so w = 69 puts column 2 at 52 * 2 = 104.
_p._orgin_left = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_stkcell_w/(double)4)*_cl);
// Odd hex columns sit half a cell lower.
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
public String  _share_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.IntentWrapper _inn = null;
// ignore repeated clicks within half a second
if (anywheresoftware.b4a.keywords.DateTime.getNow()-_last_click<500) { 
return "";};
// The time is stored only when a click is accepted, so rapid taps do not keep pushing the window
// out.
_last_click = anywheresoftware.b4a.keywords.DateTime.getNow();
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender must be a Button, otherwise this cast fails.
_b = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
utils._clickview(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba));
_inn = new anywheresoftware.b4a.objects.IntentWrapper();
_inn.Initialize("android.intent.action.SEND","");
_inn.SetType("text/plain");
_inn.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id=com.example.puzzleapp");
_inn.PutExtra("android.intent.extra.SUBJECT","Share app via");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_inn.getObject()));
return "";
}
public String  _showvideoad() throws Exception{
// Nothing is shown if no rewarded ad is ready.
if (_ads._isavailablerewardedvideoad()) { 
_ads._showrewardedvideoad();};
return "";
}
/**
 * Drops the empty rows and columns from a rows × cols mask and pads it so mincol, and minrow for
 * "Tri", come out even; an all-zero mask keeps minrow = rows and mincol = cols.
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
// Starting at rows lets Min settle on the first row that holds a cell with absolute value 1.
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
// GetIndex takes 1-based row and column.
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
final int step = 1;
final int limit = (int) (_r-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Because _i2 equals _i, the insert goes at _i * (_c + 1), the start of each widened row; with 3
// columns the zeros land at 0, 4, 8, ….
_current.InsertAt((int) (_i*_c+_i2),(Object)(0));
_i2 = (int) (_i2+1);
 }
};
_c = (int) (_c+1);
// Moving mincol back by the added column keeps it even.
_mincol = (int) (_mincol-1);
_res.ColAdd = anywheresoftware.b4a.keywords.Common.True;
 };
if ((_puzzle_type).equals("Tri")) { 
// an odd first row gets an empty row on top
if (_minrow%2!=0) { 
{
final int step = 1;
final int limit = (int) (_c-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Inserting _c zeros at the front adds one full empty row.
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
 * Stamps piece _p into the tray mask at row _rw, column _cl and draws a frame and a cell for each
 * of its set cells.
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
// In an odd tray column, odd piece columns move one row down, matching the half-cell shifts below.
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1+_cl%2*(_j%2)),(int) (_cl+1+_j),_stkcols,_stkrows,_stkcols));
 }else if((_puzzle_type).equals("Tri")) { 
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1),(int) (_cl+_j+1),_stkcols,_stkrows,_stkcols));
 }else if((_puzzle_type).equals("Sqr")) { 
_s0 = (int) (_genratelevel.GetIndex((int) (_rw+_i1+1),(int) (_cl+_j+1),_stkcols,_stkrows,_stkcols));
 };
if (_p._piece_mask[_ind]!=0) { 
_sum = (int) (_p._piece_mask[_ind]+_stkmask[_s0]);
_neigh = new anywheresoftware.b4a.objects.collections.List();
// The neighbour list is taken before _stkmask[_s0] is overwritten, so it reflects the old value.
_neigh = _get_neighbours(utils._arraytolist(ba,_stkmask),_s0,_stkcols,_stkrows);
// The cell and all its neighbours receive the same sum of piece value and old tray value.
_stkmask[_s0] = _sum;
{
final int neighStep = 1;
final int neighLimit = (int) (_neigh.getSize()-1);
_i0 = (int) (0) ;
for (;_i0 <= neighLimit ;_i0 = _i0 + neighStep ) {
_stkmask[(int) (BA.ObjectToNumber(_neigh.Get(_i0)))] = _sum;
 }
};
_l_x = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_stkcell_w/(double)4)*(_j+_cl)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_l_y = (int) (_stkcell_h*(_i1+_rw)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// One half-cell shift for an odd _cl and another for an odd _j add up to a full cell when both are
// odd, which matches the row shift in the index above.
if (_cl%2!=0) { 
_l_y = (int) (_l_y+anywheresoftware.b4a.keywords.Common.Round(_stkcell_h/(double)2));};
if (_j%2!=0) { 
_l_y = (int) (_l_y+anywheresoftware.b4a.keywords.Common.Round(_stkcell_h/(double)2));};
// _stkposrekt only ever grows to take in each drawn cell; it is never reset here.
_stkposrekt.setBottom((int) (anywheresoftware.b4a.keywords.Common.Max(_stkposrekt.getBottom(),_l_y+_stkcell_h)));
_stkposrekt.setRight((int) (anywheresoftware.b4a.keywords.Common.Max(_stkposrekt.getRight(),_l_x+_stkcell_w)));
_stkposrekt.setLeft((int) (anywheresoftware.b4a.keywords.Common.Min(_stkposrekt.getLeft(),_l_x)));
_stkposrekt.setTop((int) (anywheresoftware.b4a.keywords.Common.Min(_stkposrekt.getTop(),_l_y)));
_white.Initialize(_l_x,_l_y,(int) (_l_x+_stkcell_w),(int) (_l_y+_stkcell_h));
// the frame is larger than the cell and centred on it
_bigrekt.Initialize((int) (_l_x-(_fw-_stkcell_w)/(double)2),(int) (_l_y-(_fh-_stkcell_h)/(double)2),(int) (1),(int) (1));
_bigrekt.setWidth(_fw);
_bigrekt.setHeight(_fh);
_extdrw.drawBitmap(_stkyvas,(android.graphics.Bitmap)(_stkbmpfrm.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_bigrekt.getObject()),_bmppaint);
_rekt_list.Add((Object)(_white.getObject()));
 };
// _ind advances for empty cells too, because piece_mask is read row by row over all piece_rows ×
// piece_cols cells.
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
_stickypanel.setBitmap((android.graphics.Bitmap)(_stickybmp.getObject()));
return "";
}
public void  _video_btn_click() throws Exception{
ResumableSub_Video_btn_Click rsub = new ResumableSub_Video_btn_Click(this);
rsub.resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Returns the builder, not a built request, with the "collapsible" network extra set to "bottom".
 */
public Object  GetCollapsibleRequest() {
AdRequest.Builder _builder = new AdRequest.Builder();
Bundle _extras = new Bundle();
_extras.putString("collapsible","bottom");
_builder.addNetworkExtrasBundle(AdMobAdapter.class,_extras);
return _builder;
}
public void  _activity_permissionresult(String permission,boolean result) throws Exception{
}
public void  _complete(boolean success) throws Exception{
}
public void  _iad_adclosed() throws Exception{
}
public void  _mobileads_ready() throws Exception{
}
// consumes every touch on the protection panel
public boolean  _protection_touch(Object tag,int action,float x,float y,Object motionEvent) throws Exception{
return true;
}
}
