/*
 * Runs one draggable jigsaw piece over a cell board whose cells are laid out in staggered columns,
 * with the position rules chosen by the "Hex", "Tri" or "Sqr" type string. _initialize copies the
 * masks. _preparepanel then sizes three views (piece, guide and shadow) and builds the piece
 * outline, and _draw_hexboard cuts the piece image out of a board bitmap along an outline. During
 * a drag, _on_touchdown, _on_touchmove and _on_touchup move the piece and call _drop_piece, which
 * finds the target cell and tests it with _check_drop. On release, _updateboard writes the piece
 * into or out of the main page's board_mask and empty_bmask. Cell sizes, shifts and board arrays
 * are read from the main page object, so that page must be set up before any piece.
 */
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * A piece is blank until _initialize runs; the type string set there decides which geometry every
 * position method uses.
 */
public class puzzle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: the first instance to initialize fills it from the
     * class, and later BA objects receive it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only while ba is null, and must run before any field is used, because the
     * class_globals step at the end allocates the panels, list and map and reads the cell size
     * from the main page.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.puzzle");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked by reflection; otherwise it is raised as
        // the class_globals event, and either way every field is reset.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", mkm.soft.jigsawdogs.puzzle.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Selects the geometry in the switch statements: "Hex", "Tri" or "Sqr". Any other value matches no
 * case, so computed positions stay 0 and the guide is not moved.
 */
public String _puzzletype = "";
public anywheresoftware.b4a.objects.PanelWrapper _piece = null;
/**
 * Last touch point; _on_touchmove replaces it on every event so each move applies only the change
 * since the previous event.
 */
public int _downx = 0;
public int _downy = 0;
/**
 * Shows where the piece would land; its background gets alpha 150 in _initialize, and it is parked
 * at the origin when a drop is refused.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _guide_pnl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _shdwo_pnl = null;
/**
 * Result of the latest _check_drop, read by _on_touchup to choose between placing the piece and
 * sending it back.
 */
public boolean _can_drop = false;
/**
 * Piece cells, piece_rows by piece_cols, read row-major in the board checks; 0 is empty and any
 * other value is a filled cell.
 */
public int[] _piece_mask = null;
public int _board_rows = 0;
public int _board_cols = 0;
public int _piece_rows = 0;
public int _piece_cols = 0;
/**
 * True while the piece's values are added into the board mask, so the next touch-down subtracts
 * them before the piece moves.
 */
public boolean _dropped = false;
/**
 * Cell from the latest _drop_piece, stored even when the drop is refused; _updateboard always
 * works at this cell.
 */
public int _drpdcol = 0;
public int _drpdrow = 0;
/**
 * Size of one board cell, copied from the main page when the globals are set.
 */
public float _width = 0f;
public float _height = 0f;
public int _true_width = 0;
public int _true_height = 0;
public anywheresoftware.b4a.objects.PanelWrapper _activ = null;
/**
 * Where the guide is parked when no drop is possible: left 0 and top at 70% of the screen height,
 * both set in _initialize.
 */
public int _orgin_left = 0;
public int _origin_top = 0;
public int[] _orgnmask = null;
/**
 * Reflects the last _scale call, whichever view it was given, not the size of one particular
 * panel.
 */
public boolean _scaled_up = false;
public boolean _inside_sticky = false;
/**
 * False until one move event has passed after touch-down; that first move only records the finger
 * position.
 */
public boolean _first_move = false;
/**
 * Zeroed in _preparepanel and subtracted from the main page's shifts wherever cell positions are
 * converted.
 */
public int _shiftx = 0;
public int _shifty = 0;
/**
 * Outline points of the piece from utils._outerpath, reused as the shadow path.
 */
public anywheresoftware.b4a.objects.collections.List _path = null;
/**
 * Maps a cell index to that cell's path, or to Null for empty cells; filled with piece cells in
 * _preparepanel, then refilled with board cells in _draw_hexboard.
 */
public anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Home cell of the piece; a drop at exactly this row and column sets _true_dropped.
 */
public int _min_col = 0;
public int _min_row = 0;
/**
 * Smallest left and top of any filled cell in the piece drawing, used as the offset of the cut-out
 * image.
 */
public int _firstleft = 0;
public int _firsttop = 0;
public boolean _true_dropped = false;
/**
 * Shadow offsets, about a tenth of a cell each, set in _preparepanel.
 */
public int _shdofsth = 0;
public int _shofstw = 0;
/**
 * Small size used while resting ("down") and full size used while dragged ("up"); see _scale.
 */
public int _init_width = 0;
public int _init_height = 0;
public int _nrml_width = 0;
public int _nrml_height = 0;
public int _offsetleft = 0;
/**
 * Set when the last piece row has a filled odd column, which adds half a cell to the piece height.
 */
public boolean _hexodd = false;
/**
 * Average ratio of full size to small size, computed once in _initialize.
 */
public float _sclfctr = 0f;
public boolean _coladd = false;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public reminder _reminder = null;
public starter _starter = null;
public utils _utils = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
/**
 * Boxes each int into a new list in order; the inclusive loop limit is length-1, so an empty array
 * gives an empty list.
 */
public List  _arraytolist(int[] _array) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_array.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_list1.Add((Object)(_array[_i]));
 }
};
if (true) return _list1;
return null;
}
/**
 * Tests placing the piece's top-left at board cell (row_, col_). Every non-zero piece value must
 * fall on an index inside board_mask and equal the value stored there, and the first failure
 * returns False; empty piece cells are not checked. Because _updateboard adds values on a drop, a
 * board cell holding 1 accepts a piece value of 1, but after a piece lands there it holds 2 and
 * refuses the next piece with 1.
 */
public boolean  _check_drop(int _row_,int _col_) throws Exception{
int _i = 0;
int _ii = 0;
int _index = 0;
{
final int step2 = 1;
final int limit2 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
{
final int step3 = 1;
final int limit3 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3) ;_ii = ((int)(0 + _ii + step3))  ) {
// Row and column are passed counting from 1, and when col_ is odd the piece's odd columns move one
// row down, as in _updateboard. For row_ 2, col_ 3, i 0 and ii 1 the call asks for row 4, column
// 5.
_index = (int) (b4xpages._mainpage(ba)._genratelevel.GetIndex(_row_+_i+1+(_col_%2)*(_ii%2),_col_+1+_ii,_board_cols,_board_rows,_board_cols));
if (_piece_mask[_ii+_i*_piece_cols]!=0) { 
// A filled cell that lands off the indexed board refuses the drop.
if (_index<0 || _index>b4xpages._mainpage(ba)._board_mask.length-1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(_piece_mask[_ii+_i*_piece_cols]!=b4xpages._mainpage(ba)._board_mask[_index]) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }
};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Resets every field; the panels, list and map become new unconnected wrappers, and width and
 * height are read from the main page, which must already exist.
 */
public String  _class_globals() throws Exception{
_puzzletype = "";
_piece = new anywheresoftware.b4a.objects.PanelWrapper();
_downx = 0;
_downy = 0;
_guide_pnl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_shdwo_pnl = new anywheresoftware.b4a.objects.ImageViewWrapper();
_can_drop = false;
_piece_mask = new int[(int) (0)];
;
_board_rows = 0;
_board_cols = 0;
_piece_rows = 0;
_piece_cols = 0;
_dropped = false;
_drpdcol = 0;
_drpdrow = 0;
_width = b4xpages._mainpage(ba)._width;
_height = b4xpages._mainpage(ba)._height;
_true_width = 0;
_true_height = 0;
_activ = new anywheresoftware.b4a.objects.PanelWrapper();
_orgin_left = 0;
_origin_top = 0;
_orgnmask = new int[(int) (0)];
;
_scaled_up = false;
_inside_sticky = false;
_first_move = false;
_shiftx = 0;
_shifty = 0;
_path = new anywheresoftware.b4a.objects.collections.List();
_map = new anywheresoftware.b4a.objects.collections.Map();
_firstleft = 0;
_firsttop = 0;
_true_dropped = false;
_shdofsth = 0;
_shofstw = 0;
_init_width = 0;
_init_height = 0;
_nrml_width = 0;
_nrml_height = 0;
_offsetleft = 0;
_min_col = 0;
_min_row = 0;
_hexodd = false;
_sclfctr = 0f;
_coladd = false;
return "";
}
/**
 * Copies element by element into a new array of the same length, so later changes to the copy
 * leave the caller's array untouched.
 */
public int[]  _copyarray(int[] _arr) throws Exception{
int[] _rray = null;
int _i = 0;
_rray = new int[(_arr.length)];
;
{
final int step2 = 1;
final int limit2 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_rray[_i] = _arr[_i];
 }
};
if (true) return _rray;
return null;
}
/**
 * Builds the outline of the board cells marked in orgnmask, moves it into the piece's own
 * coordinates, and paints the matching part of _bmp inside it as the piece background, then
 * shrinks piece and guide to their small size. It relies on _preparepanel having already set
 * _firstleft, _firsttop and the piece size.
 */
public String  _draw_hexboard(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _mpath = null;
anywheresoftware.b4a.objects.collections.List _mainboard_path = null;
int _maxx = 0;
int _maxy = 0;
int _minx = 0;
int _miny = 0;
int _i = 0;
int _ii = 0;
int _stw = 0;
int _cnt = 0;
int _ix = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _mpath1 = null;
b4xmainpage._point _tp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
// Reinitializing the map drops the piece-cell paths from _preparepanel; from here on it holds
// board cells.
_map.Initialize();
// Column step of the staggered layout: three quarters of a cell width, so 75 for a width of 100.
_stw = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_width/(double)4));
_cnt = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (_board_rows-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
// each row starts again at an even column
_cnt = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_board_cols-1);
_ii = (int) (0) ;
for (;(step5 > 0 && _ii <= limit5) || (step5 < 0 && _ii >= limit5) ;_ii = ((int)(0 + _ii + step5))  ) {
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_board_cols,_board_rows,_board_cols);
if (_orgnmask[_ix]!=0) { 
// For column 3 with a step of 75 the cell starts at x 225; row 2 with height 80 starts at y 160,
// and an odd column moves it down to 200.
int _templeft = (int) (_ii*_stw);
int _temptop = (int) (_i*_height);
// every other cell sits half a cell lower
if (_cnt%2!=0) { 
_temptop = (int) (_temptop+anywheresoftware.b4a.keywords.Common.Round(_height/(double)2));};
_map.Put((Object)(_ix),(Object)(utils._shiftpath(ba,_templeft,_temptop,(int) (_width),(int) (_height),"Hex","").getObject()));
 }else {
// Empty cells still get an entry, as Null, so every index is present for the outline builder.
_map.Put((Object)(_ix),anywheresoftware.b4a.keywords.Common.Null);
 };
_cnt = (int) (_cnt+1);
 }
};
 }
};
// Outline points of all marked cells, in the main board's drawing coordinates.
_mainboard_path = utils._outerpath(ba,_map,anywheresoftware.b4a.keywords.Common.ArrayToList(_orgnmask),_board_cols,_board_rows,"Hex");
// The bounding box starts inverted, with the minimum at the full screen size and the maximum at 0,
// so the first point replaces both.
_minx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_miny = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
_maxx = (int) (0);
_maxy = (int) (0);
_mpath = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
{
final int step21 = 1;
// The last point in the list is not visited. The points are changed in place, so the second loop
// below reads the already moved coordinates.
final int limit21 = (int) (_mainboard_path.getSize()-2);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
_tp = (b4xmainpage._point)(_mainboard_path.Get(_i));
// move the outline point from the main board's drawing origin
_tp.x = (int) (_tp.x-(b4xpages._mainpage(ba)._drawleft-b4xpages._mainpage(ba)._shiftx));
_tp.y = (int) (_tp.y-(b4xpages._mainpage(ba)._drawtop-b4xpages._mainpage(ba)._shifty));
// The first point starts the path and every later point extends it.
if (_i==0) { 
_mpath.Initialize(_tp.x,_tp.y);}
else {
_mpath.LineTo((float) (_tp.x),(float) (_tp.y));};
// Grows the bounding box that selects the source area of the bitmap.
_minx = (int) (anywheresoftware.b4a.keywords.Common.Min(_minx,_tp.x));
_miny = (int) (anywheresoftware.b4a.keywords.Common.Min(_miny,_tp.y));
_maxx = (int) (anywheresoftware.b4a.keywords.Common.Max(_maxx,_tp.x));
_maxy = (int) (anywheresoftware.b4a.keywords.Common.Max(_maxy,_tp.y));
 }
};
_mpath1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
{
final int step32 = 1;
// Traces the outline again with its bounding box moved so its top-left lands on (_firstleft,
// _firsttop), where the filled cells start in the piece drawing.
final int limit32 = (int) (_mainboard_path.getSize()-2);
_i = (int) (0) ;
for (;(step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32) ;_i = ((int)(0 + _i + step32))  ) {
_tp = (b4xmainpage._point)(_mainboard_path.Get(_i));
if (_i==0) { 
_mpath1.Initialize((float) (_tp.x-_minx+_firstleft),(float) (_tp.y-_miny+_firsttop));}
else {
_mpath1.LineTo((float) (_tp.x-_minx+_firstleft),(float) (_tp.y-_miny+_firsttop));};
 }
};
_bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rec1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rec2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rec1.Initialize((int) (0),(int) (0),b4xpages._mainpage(ba)._bmpwidth,b4xpages._mainpage(ba)._bmpheight);
// Source rectangle: the bounding box converted from the main page's bitmap size to _bmp's real
// pixel size. With bmpwidth 1000, a _bmp 2000 pixels wide and minx 100, the source starts at x
// 200.
_rec2.Initialize((int) (_bmp.getWidth()*_minx/(double)b4xpages._mainpage(ba)._bmpwidth),(int) (_bmp.getHeight()*_miny/(double)b4xpages._mainpage(ba)._bmpheight),(int) (_bmp.getWidth()*_maxx/(double)b4xpages._mainpage(ba)._bmpwidth),(int) (_bmp.getHeight()*_maxy/(double)b4xpages._mainpage(ba)._bmpheight));
_rec3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The destination is the same box placed in piece coordinates, so source and destination cover the
// same area of the picture.
_rec3.Initialize(_firstleft,_firsttop,(int) (_maxx+_firstleft-_minx),(int) (_maxy+_firsttop-_miny));
// The backing bitmap is sr times the view size and the canvas is scaled by sr, so drawing still
// uses view units but at a higher pixel density.
_bmp1.InitializeMutable((int) (_piece.getWidth()*b4xpages._mainpage(ba)._sr),(int) (_piece.getHeight()*b4xpages._mainpage(ba)._sr));
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp1.getObject());
b4xpages._mainpage(ba)._extdrw.scale(_cv,b4xpages._mainpage(ba)._sr,b4xpages._mainpage(ba)._sr);
_cv.setAntiAlias(anywheresoftware.b4a.keywords.Common.True);
// Clipping to the outline keeps only the pixels inside the piece shape.
_cv.ClipPath(_mpath1.getObject());
_cv.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_rec2.getObject()),(android.graphics.Rect)(_rec3.getObject()));
// The clipped image is bevelled with an edge of 1% of the screen width before it becomes the
// background.
_piece.SetBackgroundImageNew(b4xpages._mainpage(ba)._bevel.Bevel((android.graphics.Bitmap)(_bmp1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),50.0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
// Both views start at the small resting size.
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_piece.getObject()))),"down");
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_guide_pnl.getObject()))),"down");
return "";
}
/**
 * Paints a blurred black outline of _path on the shadow panel. The stroke width is a quarter of
 * the horizontal shadow offset and the blur radius is the whole offset: for a cell width of 100
 * the offset is 10, giving width 2.5 and radius 10. The stroke is drawn on the raw Android canvas
 * through JavaObject with a Paint that carries a BlurMaskFilter.
 */
public String  _draw_shadow() throws Exception{
float _sz = 0f;
float _radius = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4j.object.JavaObject _obj1 = null;
anywheresoftware.b4j.object.JavaObject _paint = null;
anywheresoftware.b4j.object.JavaObject _canvas = null;
anywheresoftware.b4j.object.JavaObject _filter = null;
anywheresoftware.b4j.object.JavaObject _style = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _mpath = null;
b4xmainpage._point _tp = null;
boolean _on = false;
int _i = 0;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_shdwo_pnl.getObject()));
utils._setantialias(ba,_cv,(int) (2));
_sz = (float) (_shofstw/(double)4);
_radius = _shofstw;
_paint = new anywheresoftware.b4j.object.JavaObject();
_filter = new anywheresoftware.b4j.object.JavaObject();
_obj1 = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _cv));
// The Android canvas behind the wrapper, needed to draw with the custom Paint.
_canvas = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj1.GetField("canvas")));
_style = new anywheresoftware.b4j.object.JavaObject();
_style.InitializeStatic("android.graphics.Paint.Style");
_paint.InitializeNewInstance("android.graphics.Paint",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_on = anywheresoftware.b4a.keywords.Common.True;
_paint.RunMethod("setStrokeCap",new Object[]{(Object)("ROUND")});
// opaque black
_paint.RunMethod("setColor",new Object[]{(Object)(0xFF000000)});
_paint.RunMethod("setStyle",new Object[]{_style.GetField("STROKE")});
_paint.RunMethod("setStrokeWidth",new Object[]{(Object)(_sz)});
_paint.RunMethod("setAntiAlias",new Object[]{(Object)(_on)});
_paint.RunMethod("setDither",new Object[]{(Object)(_on)});
_filter.InitializeNewInstance("android.graphics.BlurMaskFilter",new Object[]{(Object)(_radius),(Object)("NORMAL")});
_paint.RunMethod("setMaskFilter",new Object[]{_filter.getObject()});
// Clears the previous shadow before drawing the new one.
_cv.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_mpath = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
{
final int step21 = 1;
final int limit21 = (int) (_path.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
_tp = (b4xmainpage._point)(_path.Get(_i));
if (_i==0) { 
// With offset 10 and stroke 2.5, a point at x 40 is drawn at 52.5; the shadow panel sits 10 left
// of the piece, so the stroke lands 2.5 right of the piece outline, and likewise below it.
_mpath.Initialize((float) (_tp.x+_shofstw+_sz),(float) (_tp.y+_shdofsth+_sz));}
else {
_mpath.LineTo((float) (_tp.x+_shofstw+_sz),(float) (_tp.y+_shdofsth+_sz));};
 }
};
_canvas.RunMethod("drawPath",new Object[]{(Object)(_mpath.getObject()),(Object)(_paint.getObject())});
return "";
}
/**
 * Moves the guide to the screen position of board cell (row, col) for the current type, keeping
 * its size. Hex uses a three-quarter-width column step and lowers odd columns by half a cell: with
 * width 100, height 80, col 3 and row 2 it lands at x 225, y 200 before the shift terms. Tri steps
 * columns by half a width and Sqr by a full width, and neither staggers.
 */
public String  _drop_guide_to_board(int _row,int _col) throws Exception{
switch (BA.switchObjectToInt(_puzzletype,"Hex","Tri","Sqr")) {
case 0:
_guide_pnl.SetLayout((int) ((_col*anywheresoftware.b4a.keywords.Common.Round(3*_width/(double)4)+b4xpages._mainpage(ba)._shiftx-_shiftx)),(int) (((_col%2)*anywheresoftware.b4a.keywords.Common.Round(_height/(double)2)+_row*_height+b4xpages._mainpage(ba)._shifty-_shifty)),_guide_pnl.getWidth(),_guide_pnl.getHeight());
 break;
case 1:
_guide_pnl.SetLayout((int) ((_col*anywheresoftware.b4a.keywords.Common.Round(_width/(double)2)+b4xpages._mainpage(ba)._shiftx-_shiftx)),(int) ((_row*_height+b4xpages._mainpage(ba)._shifty-_shifty)),_guide_pnl.getWidth(),_guide_pnl.getHeight());
 break;
case 2:
_guide_pnl.SetLayout((int) (_col*_width+b4xpages._mainpage(ba)._shiftx-_shiftx),(int) (_row*_height+b4xpages._mainpage(ba)._shifty-_shifty),_guide_pnl.getWidth(),_guide_pnl.getHeight());
 break;
}
;
return "";
}
/**
 * Recomputes the target cell from the piece's current position, stores whether the piece can be
 * dropped there, and either shows the guide on that cell or hides it at the origin. The cell is
 * saved to _drpdcol and _drpdrow in both cases.
 */
public String  _drop_piece() throws Exception{
b4xmainpage._cell _c = null;
_c = _get_current_pos();
_can_drop = _check_drop(_c.row,_c.col);
if (_can_drop) { 
_drop_guide_to_board(_c.row,_c.col);
_guide_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_guide_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The guide is parked at the origin so that a refused release sends the piece there.
_guide_pnl.SetLayout(_orgin_left,_origin_top,_guide_pnl.getWidth(),_guide_pnl.getHeight());
 };
_drpdcol = _c.col;
_drpdrow = _c.row;
return "";
}
/**
 * Converts the piece's left and top into the nearest board cell by rounding, the inverse of
 * _drop_guide_to_board. For Hex with width 100, height 80 and no shifts, left 225 gives column 3;
 * because that column is odd, top 200 is first reduced by 40, giving row 2.
 */
public b4xmainpage._cell  _get_current_pos() throws Exception{
int _colm = 0;
int _rown = 0;
int _left = 0;
int _top = 0;
b4xmainpage._cell _cell1 = null;
_colm = 0;
_rown = 0;
_left = _piece.getLeft();
_top = _piece.getTop();
_cell1 = new b4xmainpage._cell();
switch (BA.switchObjectToInt(_puzzletype,"Hex","Tri","Sqr")) {
case 0:
_colm = (int) (anywheresoftware.b4a.keywords.Common.Round((_left-b4xpages._mainpage(ba)._shiftx+_shiftx)/(double)(3*_width/(double)4)));
if (_colm%2!=0) { 
_top = (int) (_top-(_height/(double)2));};
_rown = (int) (anywheresoftware.b4a.keywords.Common.Round((_top-b4xpages._mainpage(ba)._shifty+_shifty)/(double)_height));
 break;
case 1:
// Tri and Sqr use only the main page's shifts here.
_rown = (int) (anywheresoftware.b4a.keywords.Common.Round((_top-b4xpages._mainpage(ba)._shifty)/(double)_height));
// The column is rounded on half-width steps, and the next step fixes its parity: row 0 turns
// column 1 into 2, row 1 turns 2 into 3, and row 1 turns 0 into -1, since Java's remainder of -1
// by 2 is -1.
_colm = (int) (anywheresoftware.b4a.keywords.Common.Round((_left-b4xpages._mainpage(ba)._shiftx)/(double)(_width/(double)2)));
// keep the column parity in step with the row parity
_colm = _colm+(_rown%2==0 ? _colm%2 : (_colm-1)%2);
 break;
case 2:
_rown = (int) (anywheresoftware.b4a.keywords.Common.Round((_top-b4xpages._mainpage(ba)._shifty)/(double)_height));
_colm = (int) (anywheresoftware.b4a.keywords.Common.Round((_left-b4xpages._mainpage(ba)._shiftx)/(double)_width));
 break;
}
;
_cell1.col = _colm;
_cell1.row = _rown;
if (true) return _cell1;
return null;
}
/**
 * Screen position of the home cell (min_col, min_row) in the staggered hex layout, with the same
 * half-cell drop for odd columns. For min_col 1, min_row 0, width 100 and height 80 it gives x 75
 * and y 40 before the shift terms.
 */
public b4xmainpage._point  _get_lefttop() throws Exception{
b4xmainpage._point _point1 = null;
int _pntx = 0;
int _pnty = 0;
_point1 = new b4xmainpage._point();
_pntx = 0;
_pnty = 0;
_pntx = (int) (anywheresoftware.b4a.keywords.Common.Round(_min_col*_width*3/(double)4)+b4xpages._mainpage(ba)._shiftx-_shiftx);
_pnty = (int) (anywheresoftware.b4a.keywords.Common.Round(_min_row*_height)+b4xpages._mainpage(ba)._shifty-_shifty);
if (_min_col%2!=0) { 
_pnty = (int) (_pnty+(_height/(double)2));};
_point1.x = _pntx;
_point1.y = _pnty;
if (true) return _point1;
return null;
}
/**
 * Must be called first. It resets the globals, copies the piece data and both masks, and creates
 * the three views, then builds them in a fixed order: _draw_hexboard needs the outline offsets and
 * piece size from _preparepanel, and _sclfctr needs both sizes that _preparepanel computes.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _activity,String _type,int _brows,int _bcols,b4xmainpage._piecedtls _pieces,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int[] _mask) throws Exception{
innerInitialize(_ba);
int _ii = 0;
_puzzletype = _type;
_board_cols = _bcols;
_board_rows = _brows;
_piece_cols = _pieces.Cols;
_piece_rows = _pieces.Rows;
_min_col = _pieces.mincol;
_min_row = _pieces.minrow;
_coladd = _pieces.ColAdd;
_activ = _activity;
// Both masks are copied, so later trimming or board updates leave the caller's arrays unchanged.
_piece_mask = _copyarray(_pieces.mask);
_orgnmask = _copyarray(_mask);
_origin_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba));
_orgin_left = (int) (0);
_activ = _activity;
_map.Initialize();
// Piece events are raised with the prefix "Panel1".
_piece.Initialize(ba,"Panel1");
_guide_pnl.Initialize(ba,"");
_guide_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The guide and the shadow start hidden and behind the other views.
_guide_pnl.SendToBack();
_shdwo_pnl.Initialize(ba,"");
_shdwo_pnl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_shdwo_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_shdwo_pnl.SendToBack();
{
// Scans only the last piece row, reading each cell through GetIndex with the piece's column count.
final int step26 = 1;
final int limit26 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step26 > 0 && _ii <= limit26) || (step26 < 0 && _ii >= limit26) ;_ii = ((int)(0 + _ii + step26))  ) {
// a filled cell in an odd column of the last row makes the piece half a cell taller
if (anywheresoftware.b4a.keywords.Common.Abs(_piece_mask[b4xpages._mainpage(ba)._genratelevel.GetIndex(_piece_rows,_ii+1,_piece_cols,_board_rows,_board_cols)])==1 && _ii%2!=0) { 
_hexodd = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
_preparepanel();
_draw_hexboard(_bmp);
// For example, a full size of 300x240 and a small size of 150x120 give (2 + 2) / 2 = 2.
_sclfctr = (float) (((_nrml_width/(double)_init_width)+(_nrml_height/(double)_init_height))/(double)2);
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Sets the guide background's alpha to 150 on Android's 0 to 255 scale, so the guide shows as
// partly see-through.
_r.Target = _guide_pnl.getBackground();
_r.RunMethod2("setAlpha",BA.NumberToString(150),"java.lang.int");
return "";
}
/**
 * True when any corner of pnl lies inside the main page's sticky area widened by 20 dip on every
 * side, with the edges counting as inside. A panel that covers the whole area with all four
 * corners outside it still gives False.
 */
public boolean  _is_inside_stickyarea(anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) throws Exception{
int _mleft = 0;
int _mtop = 0;
int _mright = 0;
int _mbot = 0;
boolean _topleft = false;
boolean _topright = false;
boolean _bottomleft = false;
boolean _bottomright = false;
_mleft = (int) (b4xpages._mainpage(ba)._sticky_area.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mtop = (int) (b4xpages._mainpage(ba)._sticky_area.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mright = (int) (b4xpages._mainpage(ba)._sticky_area.getRight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mbot = (int) (b4xpages._mainpage(ba)._sticky_area.getBottom()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_topleft = false;
_topright = false;
_bottomleft = false;
_bottomright = false;
_topleft = (_pnl.getLeft()>=_mleft && _pnl.getTop()>=_mtop && _pnl.getLeft()<=_mright && _pnl.getTop()<=_mbot);
_topright = (_pnl.getLeft()+_pnl.getWidth()>=_mleft && _pnl.getTop()>=_mtop && _pnl.getLeft()+_pnl.getWidth()<=_mright && _pnl.getTop()<=_mbot);
_bottomleft = (_pnl.getLeft()>=_mleft && _pnl.getTop()+_pnl.getHeight()>=_mtop && _pnl.getLeft()<=_mright && _pnl.getTop()+_pnl.getHeight()<=_mbot);
_bottomright = (_pnl.getLeft()+_pnl.getWidth()>=_mleft && _pnl.getTop()+_pnl.getHeight()>=_mtop && _pnl.getLeft()+_pnl.getWidth()<=_mright && _pnl.getTop()+_pnl.getHeight()<=_mbot);
if (true) return (_topleft || _topright || _bottomleft || _bottomright);
return false;
}
/**
 * Turns each list item into an int with BA.ObjectToNumber; the list must hold only numbers, which
 * is why _trim_mask deletes its "Remove" markers first.
 */
public int[]  _listtoarray(anywheresoftware.b4a.objects.collections.List _pl) throws Exception{
int[] _array = null;
int _i = 0;
_array = new int[(_pl.getSize())];
;
{
final int step2 = 1;
final int limit2 = (int) (_pl.getSize()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_array[_i] = (int)(BA.ObjectToNumber(_pl.Get(_i)));}
};
if (true) return _array;
return null;
}
/**
 * Starts a drag: plays a sound, raises the shadow and the piece, enlarges them to full size, and
 * places the piece centred on the finger with its bottom one cell height above it. With a piece
 * height of 240, a cell height of 80 and touch y 1000, the top becomes 680 and the bottom 920.
 */
public String  _on_touchdown(int _x,int _y) throws Exception{
b4xpages._mainpage(ba)._playsound("hitdown");
_downx = _x;
_downy = _y;
// The shadow is raised before the piece so the piece ends on top.
_shdwo_pnl.BringToFront();
_piece.BringToFront();
_draw_shadow();
// Records whether the piece started near the sticky area.
_inside_sticky = _is_inside_stickyarea((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_piece.getObject()))));
if (anywheresoftware.b4a.keywords.Common.Not(_scaled_up)) { 
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_guide_pnl.getObject()))),"up");
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_piece.getObject()))),"up");
 };
_piece.setLeft((int) (_downx-(_piece.getWidth()/(double)2)-_offsetleft/(double)2));
_piece.setTop((int) (_downy-_piece.getHeight()-_height));
_shdwo_pnl.setLeft((int) (_piece.getLeft()-_shofstw));
_shdwo_pnl.setTop((int) (_piece.getTop()-_shdofsth));
_shdwo_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// lifting a placed piece takes it off the board again
if (_dropped) { 
// This must run before _drop_piece, which overwrites the cell the values were added at.
_updateboard((int) (0));
_dropped = anywheresoftware.b4a.keywords.Common.False;};
// sets the guide location and the drop state only
_drop_piece();
_true_dropped = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Moves the piece by the finger's change since the last event. If the piece is at its small size,
 * it instead enlarges it, places it as touch-down does but with the stored x and the new y, and
 * returns.
 */
public String  _on_touchmove(int _x,int _y) throws Exception{
int _left = 0;
int _top = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_scaled_up)) { 
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_guide_pnl.getObject()))),"up");
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_piece.getObject()))),"up");
_piece.setLeft((int) (_downx-(_piece.getWidth()/(double)2)-_offsetleft/(double)2));
_piece.setTop((int) (_y-_piece.getHeight()-_height));
_shdwo_pnl.setLeft((int) (_piece.getLeft()-_shofstw));
_shdwo_pnl.setTop((int) (_piece.getTop()-_shdofsth));
_shdwo_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
// With a previous x of 500 and x 510 the piece moves 10 to the right; the stored point is then
// updated so the next event measures from 510.
_left = (int) (_piece.getLeft()+_x-_downx);
_top = (int) (_piece.getTop()+_y-_downy);
_downy = _y;
_downx = _x;
// The first move after touch-down only updates the stored point, so its change is not applied.
if (_first_move) { 
_piece.setLeft(_left);
_piece.setTop(_top);
_shdwo_pnl.setLeft((int) (_piece.getLeft()-_shofstw));
_shdwo_pnl.setTop((int) (_piece.getTop()-_shdofsth));
 };
// The guide follows the piece on every move, including the first.
_drop_piece();
_first_move = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Ends a drag and counts one more move on the main page. If the last check allowed the drop, the
 * piece animates in 100 ms onto the guide, its values are added to the board and the main page
 * checks the goal. Otherwise the guide is shrunk at the origin and the piece animates there in 150
 * ms.
 */
public String  _on_touchup() throws Exception{
b4xpages._mainpage(ba)._movescount = (int) (b4xpages._mainpage(ba)._movescount+1);
if (_can_drop) { 
// The guide holds the target cell at full size.
_piece.SetLayoutAnimated((int) (100),_guide_pnl.getLeft(),_guide_pnl.getTop(),_guide_pnl.getWidth(),_guide_pnl.getHeight());
b4xpages._mainpage(ba)._playsound("truedrop");
_updateboard((int) (1));
_dropped = anywheresoftware.b4a.keywords.Common.True;
// dropped on its own place
if (_drpdcol==_min_col && _drpdrow==_min_row) { 
_true_dropped = anywheresoftware.b4a.keywords.Common.True;};
b4xpages._mainpage(ba)._check_mission();
 }else {
if (_scaled_up) { 
// Shrinking the guide first makes the returning piece take the small size as well.
_scale((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_guide_pnl.getObject()))),"down");};
_piece.SetLayoutAnimated((int) (150),_guide_pnl.getLeft(),_guide_pnl.getTop(),_guide_pnl.getWidth(),_guide_pnl.getHeight());
b4xpages._mainpage(ba)._playsound("falsedrop");
 };
_shdwo_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_first_move = anywheresoftware.b4a.keywords.Common.False;
// Clears the shadow bitmap; _draw_shadow repaints it at the next touch-down.
_shdwo_pnl.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Sizes the three views for the piece's full size and paints the main page's hex bitmap into each
 * filled piece cell on the guide. It also records the smallest and largest cell edges and builds
 * _path from the per-cell paths, then computes the small size.
 */
public String  _preparepanel() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
int _ww = 0;
int _hh = 0;
int _sw = 0;
int _sh = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
int _stw = 0;
int _i = 0;
int _ii = 0;
int _cnt = 0;
int _ix = 0;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Full size of the staggered columns: 3 columns of width 100 give 2 × 75 + 100 = 250, and 2 rows
// of height 80 with _hexodd set give 160 + 40 = 200.
_ww = (int) (anywheresoftware.b4a.keywords.Common.Round((_piece_cols-1)*_width*3/(double)4+_width));
_hh = (int) (anywheresoftware.b4a.keywords.Common.Round(_piece_rows*_height+utils._ifequal(ba,_hexodd,1,0)*(_height/(double)2)));
_shifty = (int) (0);
_shiftx = (int) (0);
_nrml_width = _ww;
_nrml_height = _hh;
// The first call adds the guide at the screen centre; later calls only resize it in place.
if (_guide_pnl.getParent()== null) { 
_activ.AddView((android.view.View)(_guide_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba),_nrml_width,_nrml_height);
 }else {
_guide_pnl.SetLayout(_guide_pnl.getLeft(),_guide_pnl.getTop(),_nrml_width,_nrml_height);
 };
if (_piece.getParent()== null) { 
// The piece and the shadow start half a screen left of the parent's edge, with the guide's size.
_activ.AddView((android.view.View)(_piece.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba),_guide_pnl.getWidth(),_guide_pnl.getHeight());
_activ.AddView((android.view.View)(_shdwo_pnl.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba),_guide_pnl.getWidth(),_guide_pnl.getHeight());
 }else {
_piece.SetLayout(_piece.getLeft(),_piece.getTop(),_guide_pnl.getWidth(),_guide_pnl.getHeight());
_shdwo_pnl.SetLayout(_piece.getLeft(),_piece.getTop(),_guide_pnl.getWidth(),_guide_pnl.getHeight());
 };
_cv.Initialize((android.view.View)(_guide_pnl.getObject()));
_cv.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// shadow offset is a tenth of a cell
_sw = (int) (anywheresoftware.b4a.keywords.Common.Round(_width*1.1));
_sh = (int) (anywheresoftware.b4a.keywords.Common.Round(_height*1.1));
// A width of 100 gives 110 - 100 = 10, and a height of 80 gives 88 - 80 = 8.
_shofstw = (int) (anywheresoftware.b4a.keywords.Common.Round(_sw-_width));
_shdofsth = (int) (anywheresoftware.b4a.keywords.Common.Round(_sh-_height));
// The shadow panel grows by four offsets in each direction to leave room for the blur.
_shdwo_pnl.setWidth((int) (_shdwo_pnl.getWidth()+4*_shofstw));
_shdwo_pnl.setHeight((int) (_shdwo_pnl.getHeight()+4*_shdofsth));
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_stw = (int) (anywheresoftware.b4a.keywords.Common.Round(3*_width/(double)4));
// These start at the full screen size so the first filled cell sets them.
_firsttop = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
_firstleft = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
{
final int step61 = 1;
final int limit61 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step61 > 0 && _i <= limit61) || (step61 < 0 && _i >= limit61) ;_i = ((int)(0 + _i + step61))  ) {
_cnt = (int) (0);
{
final int step63 = 1;
final int limit63 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step63 > 0 && _ii <= limit63) || (step63 < 0 && _ii >= limit63) ;_ii = ((int)(0 + _ii + step63))  ) {
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_piece_cols,_board_rows,_board_cols);
if (_piece_mask[_ix]!=0) { 
int _templeft = (int) (_shiftx+_ii*_stw);
int _temptop = (int) (_shifty+_i*_height);
if (_cnt%2!=0) { 
_temptop = (int) (_temptop+anywheresoftware.b4a.keywords.Common.Round(_height/(double)2));};
_firstleft = (int) (anywheresoftware.b4a.keywords.Common.Min(_firstleft,_templeft));
_firsttop = (int) (anywheresoftware.b4a.keywords.Common.Min(_firsttop,_temptop));
_rec.Initialize(_templeft,_temptop,(int) (_templeft+_width),(int) (_temptop+_height));
// These values only grow; _class_globals resets them to 0, but this method does not.
_true_height = (int) (anywheresoftware.b4a.keywords.Common.Max(_true_height,_rec.getBottom()));
_true_width = (int) (anywheresoftware.b4a.keywords.Common.Max(_true_width,_rec.getRight()));
// The main page's hex bitmap is stretched to fill each filled cell's rectangle.
_cv.DrawBitmap((android.graphics.Bitmap)(b4xpages._mainpage(ba)._hexabmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
// The shift terms are 0 here, so the paths use the drawing positions unchanged.
_map.Put((Object)(_ix),(Object)(utils._shiftpath(ba,(int) (_templeft-_shiftx),(int) (_temptop-_shifty),(int) (_width),(int) (_height),_puzzletype,"").getObject()));
 }else {
_map.Put((Object)(_ix),anywheresoftware.b4a.keywords.Common.Null);
 };
_cnt = (int) (_cnt+1);
 }
};
 }
};
// Merges the cell paths into the piece outline used for the shadow.
_path = utils._outerpath(ba,_map,anywheresoftware.b4a.keywords.Common.ArrayToList(_piece_mask),_piece_cols,_piece_rows,_puzzletype);
_set_initsize();
return "";
}
/**
 * Detaches all three views from their parent; the board masks are not changed.
 */
public String  _remove() throws Exception{
_piece.RemoveView();
_shdwo_pnl.RemoveView();
_guide_pnl.RemoveView();
return "";
}
/**
 * "down" sets the small size and "up" the full size, keeping left and top; any other job leaves
 * both the view and the flag unchanged.
 */
public String  _scale(anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl,String _job) throws Exception{
if ((_job).equals("down")) { 
_scaled_up = anywheresoftware.b4a.keywords.Common.False;
_pnl.SetLayout(_pnl.getLeft(),_pnl.getTop(),_init_width,_init_height);
}else if((_job).equals("up")) { 
_scaled_up = anywheresoftware.b4a.keywords.Common.True;
_pnl.SetLayout(_pnl.getLeft(),_pnl.getTop(),_nrml_width,_nrml_height);
 };
return "";
}
/**
 * Computes the small size from the main page's sticky cell size by the same rules as the full
 * size. For 3 columns and stkcell_w 40, Hex gives 2 × 30 + 40 = 100, Tri gives (3 + 1) / 2 × 40 =
 * 80 and Sqr gives 3 × 40 = 120.
 */
public String  _set_initsize() throws Exception{
switch (BA.switchObjectToInt(_puzzletype,"Hex","Tri","Sqr")) {
case 0:
_init_width = (int) (anywheresoftware.b4a.keywords.Common.Round((_piece_cols-1)*b4xpages._mainpage(ba)._stkcell_w*3/(double)4+b4xpages._mainpage(ba)._stkcell_w));
_init_height = (int) (anywheresoftware.b4a.keywords.Common.Round(_piece_rows*b4xpages._mainpage(ba)._stkcell_h+utils._ifequal(ba,_hexodd,1,0)*b4xpages._mainpage(ba)._stkcell_h/(double)2));
 break;
case 1:
_init_width = (int) ((_piece_cols+1)/(double)2*b4xpages._mainpage(ba)._stkcell_w);
_init_height = (int) (_piece_rows*b4xpages._mainpage(ba)._stkcell_h);
 break;
case 2:
_init_width = (int) (_piece_cols*b4xpages._mainpage(ba)._stkcell_w);
_init_height = (int) (_piece_rows*b4xpages._mainpage(ba)._stkcell_h);
 break;
}
;
return "";
}
/**
 * Crops empty rows and columns from the piece mask, then adds back one empty row or column where
 * needed so the home cell keeps an even row and column. It updates the mask, the piece size,
 * _min_row and _min_col together.
 */
public String  _trim_mask() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _cols = 0;
int _rows = 0;
int _minrow = 0;
int _mincol = 0;
int _i = 0;
int _ii = 0;
int _cell = 0;
int _rowsum = 0;
int _colsum = 0;
int _shift = 0;
_cols = _piece_cols;
_rows = _piece_rows;
_list1 = _arraytolist(_piece_mask);
_minrow = _piece_rows;
_mincol = _piece_cols;
// mark empty rows for removal
{
final int step16 = 1;
final int limit16 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
_rowsum = (int) (0);
{
final int step18 = 1;
final int limit18 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step18 > 0 && _ii <= limit18) || (step18 < 0 && _ii >= limit18) ;_ii = ((int)(0 + _ii + step18))  ) {
_cell = (int) (anywheresoftware.b4a.keywords.Common.Abs(_piece_mask[b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_piece_cols,_board_rows,_board_cols)]));
_rowsum = (int) (_rowsum+_cell);
// Only a cell whose absolute value is 1 moves the minimum; other non-zero values still count
// toward the sum.
if (_cell==1) { 
_minrow = (int) (anywheresoftware.b4a.keywords.Common.Min(_minrow,_i));};
 }
};
if (_rowsum==0) { 
{
final int step29 = 1;
final int limit29 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step29 > 0 && _ii <= limit29) || (step29 < 0 && _ii >= limit29) ;_ii = ((int)(0 + _ii + step29))  ) {
_list1.Set(b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_piece_cols,_board_rows,_board_cols),(Object)("Remove"));
 }
};
_rows = (int) (_rows-1);
 };
 }
};
// mark empty columns for removal
{
final int step39 = 1;
final int limit39 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step39 > 0 && _ii <= limit39) || (step39 < 0 && _ii >= limit39) ;_ii = ((int)(0 + _ii + step39))  ) {
_colsum = (int) (0);
{
final int step41 = 1;
final int limit41 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ;_i = ((int)(0 + _i + step41))  ) {
_cell = (int) (anywheresoftware.b4a.keywords.Common.Abs(_piece_mask[b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_piece_cols,_board_rows,_board_cols)]));
_colsum = (int) (_colsum+_cell);
if (_cell==1) { 
_mincol = (int) (anywheresoftware.b4a.keywords.Common.Min(_mincol,_ii));};
 }
};
if (_colsum==0) { 
{
final int step47 = 1;
final int limit47 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47) ;_i = ((int)(0 + _i + step47))  ) {
_list1.Set(b4xpages._mainpage(ba)._genratelevel.GetIndex(_i+1,_ii+1,_piece_cols,_board_rows,_board_cols),(Object)("Remove"));
 }
};
_cols = (int) (_cols-1);
 };
 }
};
{
final int step56 = -1;
final int limit56 = (int) (0);
// Markers are deleted from the end backwards so the indices still to be visited do not shift.
_i = (int) (_list1.getSize()-1) ;
for (;(step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56) ;_i = ((int)(0 + _i + step56))  ) {
if ((_list1.Get(_i)).equals((Object)("Remove"))) { 
_list1.RemoveAt(_i);};
 }
};
// keep the hex column parity: put an empty column in front
if (_mincol%2!=0) { 
_shift = (int) (0);
{
final int step60 = 1;
final int limit60 = (int) (_rows -1);
_i = (int) (0) ;
for (;(step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60) ;_i = ((int)(0 + _i + step60))  ) {
// Inserting at i*cols+i puts a 0 at the start of each row, because every earlier insertion pushed
// later rows along by one; with 2 columns and 3 rows the zeros go to indices 0, 3 and 6.
_list1.InsertAt((int) (_i*_cols+_shift),(Object)(0));
_shift = (int) (_shift+1);
 }
};
_cols = (int) (_cols+1);
// For example, a minimum column of 3 becomes 2 once the empty column is in front.
_mincol = (int) (_mincol-1);
 };
// keep the row parity: put an empty row on top
if (_minrow%2!=0) { 
{
final int step70 = 1;
final int limit70 = (int) (_cols -1);
_i = (int) (0) ;
for (;(step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70) ;_i = ((int)(0 + _i + step70))  ) {
// The column count already includes any added column, so the new top row has the full width.
_list1.InsertAt(_i,(Object)(0));
 }
};
_rows = (int) (_rows+1);
_minrow = (int) (_minrow-1);
 };
_piece_mask = _listtoarray(_list1);
_min_col = _mincol;
_min_row = _minrow;
_piece_cols = _cols;
_piece_rows = _rows;
return "";
}
/**
 * Adds the piece's values into the main page's board_mask with the piece's top-left at board cell
 * (row, col), and marks those cells as filled in empty_bmask. It does what _updateboard(1) does,
 * but at an explicit cell and without setting _dropped.
 */
public String  _update_board_in(int _row,int _col) throws Exception{
int _ix = 0;
int _m = 0;
int _i = 0;
int _ii = 0;
_ix = 0;
_m = 0;
{
final int step3 = 1;
final int limit3 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
{
final int step5 = 1;
final int limit5 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step5 > 0 && _ii <= limit5) || (step5 < 0 && _ii >= limit5) ;_ii = ((int)(0 + _ii + step5))  ) {
if (_puzzletype.equals("Hex")) { 
// When col is odd, the piece's odd columns land on even board columns, which sit half a cell
// higher, so those cells take the next row down.
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_row+(_i+1)+(_col%2)*(_ii%2),_col+(_ii+1),_board_cols,_board_rows,_board_cols);}
else 
{ if (_puzzletype.equals("Tri")) { 
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_row+(_i+1),_col+(_ii+1),_board_cols,_board_rows,_board_cols);}
else 
{ if (_puzzletype.equals("Sqr")) { 
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_row+(_i+1),_col+(_ii+1),_board_cols,_board_rows,_board_cols);}}}
;
_m = _piece_mask[_ii+_i*_piece_cols];
if (_m!=0) { 
b4xpages._mainpage(ba)._board_mask[_ix] = (int) (_m+b4xpages._mainpage(ba)._board_mask[_ix]);
b4xpages._mainpage(ba)._empty_bmask[_ix] = (int) (1);
 };
 }
};
 }
};
return "";
}
/**
 * Adds (job 1) or subtracts (any other job) the piece's non-zero values at board cell (_drpdrow,
 * _drpdcol), and sets empty_bmask to 1 or 0 there. Lifting must use the same cell as placing, so
 * that cell must not change in between: a cell at 1 goes to 2 when a 1 is placed and back to 1
 * when it is lifted.
 */
public String  _updateboard(int _job) throws Exception{
int _ix = 0;
int _m = 0;
int _i = 0;
int _ii = 0;
_ix = 0;
_m = 0;
{
final int step3 = 1;
final int limit3 = (int) (_piece_rows-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
{
final int step5 = 1;
final int limit5 = (int) (_piece_cols-1);
_ii = (int) (0) ;
for (;(step5 > 0 && _ii <= limit5) || (step5 < 0 && _ii >= limit5) ;_ii = ((int)(0 + _ii + step5))  ) {
if (_puzzletype.equals("Hex")) { 
// When the drop column is odd, the piece's odd columns land on even board columns, which sit half
// a cell higher, so those cells take the next row down to keep the shape.
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_drpdrow+(_i+1)+(_drpdcol%2)*(_ii%2),_drpdcol+(_ii+1),_board_cols,_board_rows,_board_cols);}
else 
{ if (_puzzletype.equals("Tri")) { 
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_drpdrow+(_i+1),_drpdcol+(_ii+1),_board_cols,_board_rows,_board_cols);}
else 
{ if (_puzzletype.equals("Sqr")) { 
_ix = b4xpages._mainpage(ba)._genratelevel.GetIndex(_drpdrow+(_i+1),_drpdcol+(_ii+1),_board_cols,_board_rows,_board_cols);}}}
;
_m = _piece_mask[_ii+_i*_piece_cols];
if (_m!=0) { 
// 1 puts the piece on the board, anything else takes it off
if (_job==1) { 
b4xpages._mainpage(ba)._board_mask[_ix] = (int) (_m+b4xpages._mainpage(ba)._board_mask[_ix]);
b4xpages._mainpage(ba)._empty_bmask[_ix] = (int) (1);
 }else {
b4xpages._mainpage(ba)._board_mask[_ix] = (int) (b4xpages._mainpage(ba)._board_mask[_ix]-_piece_mask[_ii+_i*_piece_cols]);
b4xpages._mainpage(ba)._empty_bmask[_ix] = (int) (0);
 };
 };
 }
};
 }
};
return "";
}
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception {
// Stores the sender for the called sub and reports SubNotFound for every name, so no sub is
// dispatched from here.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
