/*
 * Static geometry, text-measuring, file and view helpers for a puzzle board whose cells are
 * hexagons, triangles or squares. A board is a flat row-major list in which an Integer 0 marks an
 * empty cell. The neighbour finders turn a cell index into a fixed-order list holding occupied
 * neighbour indices or -1, and _outerpath walks those lists with per-cell corner points to trace a
 * closed outline of the kind _distpoinpolygon measures a point against. Cell rotation converts to
 * cube coordinates where needed and hands the arithmetic to the main page's _genratelevel, which
 * also supplies the Encrypt step behind the file-decryption password. The text helpers share one
 * static paint, so _process_globals must run first, and every measuring call overwrites that
 * paint's size and typeface.
 */
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABExtDrawing.ABExtDrawing;

public class utils {
/**
 * Single module instance; the static methods reach the main page through its _b4xpages field.
 */
private static utils mostCurrent = new utils();
/**
 * Shared by every text-measuring method here. It is null until _process_globals runs, and each
 * measuring call overwrites its text size and typeface, so nothing may rely on a setting left by
 * an earlier call.
 */
public static ABExtDrawing.ABPaint _fontpaint = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public mkm.soft.jigsawdogs.main _main = null;
public mkm.soft.jigsawdogs.reminder _reminder = null;
public mkm.soft.jigsawdogs.starter _starter = null;
public mkm.soft.jigsawdogs.xuiviewsutils _xuiviewsutils = null;
public mkm.soft.jigsawdogs.b4xpages _b4xpages = null;
public mkm.soft.jigsawdogs.b4xcollections _b4xcollections = null;
public static Object  getObject() {
// A code module has no instance object to hand out, so this always throws.
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Odd-r offset cell to cube coordinates. Example: row 3, col 4 gives ref 2, x = 4 - 1 = 3, z = 3,
 * y = -6. _cube_to_oddr maps that cube back to row 3, col 4.
 */
public static mkm.soft.jigsawdogs.b4xmainpage._cube  _oddr_to_cube(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cell _hex) throws Exception{
double _ref = 0;
mkm.soft.jigsawdogs.b4xmainpage._cube _cube = null;
// Rounds the row down to an even number. Bit.And rather than % also holds for negative rows,
// because -3 & 1 is 1 (ref -4) while -3 % 2 is -1. Since ref is even, ref/2 is exact and the int
// cast below loses nothing.
_ref = (double)(_hex.row-Bit.And(_hex.row,(int) (1)));
int _x = (int) (_hex.col-_ref/(double)2);
int _z = _hex.row;
_cube = new mkm.soft.jigsawdogs.b4xmainpage._cube();
_cube.x = _x;
// y is chosen so that x + y + z = 0, the invariant every cube coordinate keeps.
_cube.y = -_x-_z;
_cube.z = _z;
return _cube;
}
public static mkm.soft.jigsawdogs.b4xmainpage._cell  _rotate_tricell(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cell _c,mkm.soft.jigsawdogs.b4xmainpage._cell _pivot) throws Exception{
int[] _q = null;
mkm.soft.jigsawdogs.b4xmainpage._cell _r = null;
// The rotation itself happens in the main page's _genratelevel, which takes and returns plain
// [row, col] arrays. The input cells are left untouched, and a fresh cell is built from the
// result.
_q = mostCurrent._b4xpages._mainpage(_ba)._genratelevel.RotateTri(new int[]{_c.row,_c.col},new int[]{_pivot.row,_pivot.col});
_r = new mkm.soft.jigsawdogs.b4xmainpage._cell();
_r.row = _q[(int) (0)];
_r.col = _q[(int) (1)];
return _r;
}
/**
 * Column-based counterpart of _oddr_to_cube, and the form _rotate_hexcell uses. Example: col 5,
 * row 2 gives ref 4, x = 5, z = 2 - 2 = 0, y = -5.
 */
public static mkm.soft.jigsawdogs.b4xmainpage._cube  _oddq_to_cube(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cell _hex) throws Exception{
double _ref = 0;
mkm.soft.jigsawdogs.b4xmainpage._cube _cube = null;
_ref = (double)(_hex.col-Bit.And(_hex.col,(int) (1)));
int _x = _hex.col;
int _z = (int) (_hex.row-_ref/(double)2);
_cube = new mkm.soft.jigsawdogs.b4xmainpage._cube();
_cube.x = _x;
_cube.y = -_x-_z;
_cube.z = _z;
return _cube;
}
/**
 * Inverse of _oddq_to_cube, reading only x and z, so y is ignored. Example: x = 5, z = 0 gives ref
 * 4, col 5, row 0 + 2 = 2, which round-trips the example above.
 */
public static mkm.soft.jigsawdogs.b4xmainpage._cell  _cube_to_oddq(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cube _cube) throws Exception{
double _ref = 0;
mkm.soft.jigsawdogs.b4xmainpage._cell _c = null;
_ref = (double)(_cube.x-Bit.And(_cube.x,(int) (1)));
_c = new mkm.soft.jigsawdogs.b4xmainpage._cell();
_c.col = _cube.x;
_c.row = (int) (_cube.z+_ref/(double)2);
return _c;
}
/**
 * Neighbours of cell _idnb in a board of _nbcols by _nbrows, where _hexlist must hold at least
 * _nbcols * _nbrows entries. The result always has six entries. Odd columns give N, NE, E, S, W,
 * NW and even columns give N, E, SE, S, SW, W, so the same-row cells at _idnb±1 fill the diagonal
 * slots that the column parity lacks. Each entry is the neighbour's index, or -1 when that
 * neighbour is off the board or empty.
 */
public static anywheresoftware.b4a.objects.collections.List  _get_hexneighbours(BA _ba,anywheresoftware.b4a.objects.collections.List _hexlist,int _idnb,int _nbcols,int _nbrows) throws Exception{
anywheresoftware.b4a.objects.collections.List _ln_neighbours = null;
int _rownb = 0;
int _colnb = 0;
boolean _notwest = false;
boolean _noteast = false;
boolean _notnorth = false;
boolean _notsouth = false;
boolean _oddcol = false;
int _north = 0;
int _northwest = 0;
int _northeast = 0;
int _south = 0;
int _southwest = 0;
int _southeast = 0;
_ln_neighbours = new anywheresoftware.b4a.objects.collections.List();
_ln_neighbours.Initialize();
// Converts the 0-based index to a 1-based row and column. Example: _nbcols 5, _idnb 7 gives rownb
// = ceil(8/5) = 2 and colnb = 8 - 5 = 3.
_rownb = (int) (Common.Ceil((_idnb+1)/(double)_nbcols));
_colnb = (int) (_idnb+1-(_rownb-1)*_nbcols);
_notwest = (_colnb>1);
_noteast = (_colnb<_nbcols);
_notnorth = (_rownb>1);
_notsouth = (_rownb<_nbrows);
// Uses the 1-based column, so the leftmost column counts as odd.
_oddcol = ((_colnb%2)==1);
// These indices are computed with no bounds check and may be negative or past the end. They are
// only passed to Get after the edge flags allow it.
_north = (int) (_idnb-_nbcols);
_northwest = _north-1;
_northeast = _north+1;
_south = (int) (_idnb+_nbcols);
_southwest = _south-1;
_southeast = _south+1;
// an occupied neighbour (non-zero entry) is added by index, otherwise -1
// N
if (_notnorth) { 
// Emptiness is tested with equals against a boxed Integer 0, so an empty cell must be stored as an
// Integer 0. A Double 0.0, for example, would count as occupied.
if (!(_hexlist.Get(_north)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_north));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// NE
if (_oddcol) { 
if (_notnorth && _noteast) { 
if (!(_hexlist.Get(_northeast)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_northeast));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
 };
// E
if (_noteast && !(_hexlist.Get((int) (_idnb+1))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb+1));
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// SE
if (Common.Not(_oddcol)) { 
if (_noteast && _notsouth) { 
if (!(_hexlist.Get(_southeast)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_southeast));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
 };
// S
if (_notsouth) { 
if (!(_hexlist.Get(_south)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_south));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// SW
if (Common.Not(_oddcol)) { 
if (_notwest && _notsouth) { 
if (!(_hexlist.Get(_southwest)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_southwest));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
 };
// W
if (_notwest) { 
if (!(_hexlist.Get((int) (_idnb-1))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb-1));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// NW
if (_oddcol) { 
if (_notnorth && _notwest) { 
if (!(_hexlist.Get(_northwest)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_northwest));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
 };
return _ln_neighbours;
}
/**
 * Four entries in the order N, E, S, W, each holding the occupied neighbour's index or -1.
 * Example: _nbcols 4, _nbrows 3, _idnb 0 gives -1 for N and W, index 1 for E if occupied, and
 * index 4 for S if occupied.
 */
public static anywheresoftware.b4a.objects.collections.List  _get_sqrneighbours(BA _ba,anywheresoftware.b4a.objects.collections.List _sqrlist,int _idnb,int _nbcols,int _nbrows) throws Exception{
anywheresoftware.b4a.objects.collections.List _ln_neighbours = null;
int _rownb = 0;
int _colnb = 0;
boolean _notwest = false;
boolean _noteast = false;
boolean _notnorth = false;
boolean _notsouth = false;
_ln_neighbours = new anywheresoftware.b4a.objects.collections.List();
_ln_neighbours.Initialize();
_rownb = (int) (Common.Ceil((_idnb+1)/(double)_nbcols));
_colnb = (int) (_idnb+1-(_rownb-1)*_nbcols);
_notwest = (_colnb>1);
_noteast = (_colnb<_nbcols);
_notnorth = (_rownb>1);
_notsouth = (_rownb<_nbrows);
// N
if (_notnorth) { 
if (!(_sqrlist.Get((int) (_idnb-_nbcols))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb-_nbcols));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// E
if (_noteast && !(_sqrlist.Get((int) (_idnb+1))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb+1));
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// S
if (_notsouth) { 
if (!(_sqrlist.Get((int) (_idnb+_nbcols))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb+_nbcols));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
// W
if (_notwest) { 
if (!(_sqrlist.Get((int) (_idnb-1))).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_idnb-1));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
return _ln_neighbours;
}
/**
 * Inverse of _oddr_to_cube, again using Bit.And so negative rows round the same way. Example: x =
 * 3, z = 3 gives ref 2, col 3 + 1 = 4, row 3.
 */
public static mkm.soft.jigsawdogs.b4xmainpage._cell  _cube_to_oddr(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cube _cube) throws Exception{
double _ref = 0;
mkm.soft.jigsawdogs.b4xmainpage._cell _c = null;
_ref = (double)(_cube.z-Bit.And(_cube.z,(int) (1)));
int _col = (int) (_cube.x+_ref/(double)2);
int _row = _cube.z;
_c = new mkm.soft.jigsawdogs.b4xmainpage._cell();
_c.col = _col;
_c.row = _row;
return _c;
}
public static String  _sendevent(BA _ba,String _mevent,anywheresoftware.b4a.objects.collections.Map _parameters) throws Exception{
// Nothing is sent while the main page's analytics object is uninitialised. Every event name gets
// the suffix "_JigSwDogs".
if (mostCurrent._b4xpages._mainpage(_ba)._analytics.IsInitialized()) { 
mostCurrent._b4xpages._mainpage(_ba)._analytics.SendEvent(_mevent+"_JigSwDogs",_parameters);
 };
return "";
}
public static mkm.soft.jigsawdogs.b4xmainpage._cell  _rotate_hexcell(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cell _c,mkm.soft.jigsawdogs.b4xmainpage._cell _pivot) throws Exception{
mkm.soft.jigsawdogs.b4xmainpage._cube _hc = null;
mkm.soft.jigsawdogs.b4xmainpage._cube _hp = null;
int[] _q = null;
// Both cells are read as odd-q offset coordinates, and the result is converted back with the same
// layout.
_hc = _oddq_to_cube(_ba,_c);
_hp = _oddq_to_cube(_ba,_pivot);
_q = mostCurrent._b4xpages._mainpage(_ba)._genratelevel.RotateHex(new int[]{_hc.x,_hc.y,_hc.z},new int[]{_hp.x,_hp.y,_hp.z});
_hc = new mkm.soft.jigsawdogs.b4xmainpage._cube();
_hc.x = _q[(int) (0)];
_hc.y = _q[(int) (1)];
_hc.z = _q[(int) (2)];
// _cube_to_oddq reads only x and z of the rotated cube.
return _cube_to_oddq(_ba,_hc);
}
public static String  _process_globals() throws Exception{
// Must run before any method that uses _fontpaint.
_fontpaint = new ABExtDrawing.ABPaint();
return "";
}
/**
 * Adds each element as a number. The running total is truncated to int after every element, so
 * [1.7, 2.6] gives (int)1.7 = 1 and then (int)3.6 = 3. An empty list gives 0.
 */
public static int  _sum_list(BA _ba,anywheresoftware.b4a.objects.collections.List _listin) throws Exception{
int _i1 = 0;
int _sum = 0;
_i1 = 0;
_sum = (int) (0);
{
final int step5 = 1;
final int limit5 = (int) (_listin.getSize()-1);
for (_i1 = (int) (0) ; (step5 > 0 && _i1 <= limit5) || (step5 < 0 && _i1 >= limit5); _i1 = ((int)(0 + _i1 + step5 ))) {
_sum = (int) (_sum+(double)((BA.ObjectToNumber(_listin.Get(_i1)))));
 }
};
return _sum;
}
public static boolean  _are_points_same(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._point _p1,mkm.soft.jigsawdogs.b4xmainpage._point _p2) throws Exception{
// Tolerance is a square, not a circle, and the bounds are strict. (100,100) and (119,81) match,
// while (100,100) and (120,100) do not.
return (_p1.x>_p2.x-20 && _p1.x<_p2.x+20 && _p1.y>_p2.y-20 && _p1.y<_p2.y+20);
}
/**
 * An empty array gives an initialised, empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _arraytolist(BA _ba,int[] _arr) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (int _i1 = 0; _i1 <= _arr.length-1; _i1++) {
_lst.Add((Object)(_arr[_i1]));
 }
return _lst;
}
public static int[]  _listtoarray(BA _ba,anywheresoftware.b4a.objects.collections.List _listin) throws Exception{
int[] _arr = new int[_listin.getSize()];
for (int _i1 = 0; _i1 <= _listin.getSize()-1; _i1++) {
// Each element is read as a number and truncated toward zero by the int cast.
_arr[_i1] = (int) (BA.ObjectToNumber(_listin.Get(_i1)));
 }
return _arr;
}
public static String  _bytestofile(BA _ba,String _dir,String _filename,byte[] _data) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
// The false flag overwrites any existing file instead of appending to it.
_out = File.OpenOutput(_dir,_filename,false);
_out.WriteBytes(_data,(int) (0),_data.length);
_out.Close();
return "";
}
public static byte[]  _filetobytes(BA _ba,String _dir,String _filename) throws Exception{
// Reads the whole file into memory at once.
return Bit.InputStreamToBytes((java.io.InputStream)(File.OpenInput(_dir,_filename).getObject()));
}
public static String  _dekrpt_files(BA _ba,String _filename) throws Exception{
B4XEncryption _enc = null;
byte[] _data = null;
byte[] _plain = null;
_enc = new B4XEncryption();
// The encrypted copy comes from the assets. The decrypted bytes are written under the same file
// name to the internal directory.
_data = _filetobytes(_ba,File.getDirAssets(),_filename);
// the password is derived from the app's signing key
_plain = _enc.Decrypt(_data,Common.BytesToString(mostCurrent._b4xpages._mainpage(_ba)._genratelevel.Encrypt(_getk(_ba)),(int) (0),(int) (59),"UTF-8"));
_bytestofile(_ba,File.getDirInternal(),_filename,_plain);
return "";
}
/**
 * Uses the same password as _dekrpt_files, but decodes the decrypted bytes straight into a bitmap
 * in memory. Nothing is written to disk.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _dekrptlevel(BA _ba,String _dir,String _filename) throws Exception{
B4XEncryption _enc = null;
byte[] _data = null;
byte[] _plain = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_enc = new B4XEncryption();
_data = _filetobytes(_ba,_dir,_filename);
// The password is the first 59 bytes, read as UTF-8, of _genratelevel.Encrypt applied to the _getk
// string. Any change here must match the way the level files were encrypted.
_plain = _enc.Decrypt(_data,Common.BytesToString(mostCurrent._b4xpages._mainpage(_ba)._genratelevel.Encrypt(_getk(_ba)),(int) (0),(int) (59),"UTF-8"));
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_plain,(int) (0),_plain.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
return _bmp;
}
/**
 * Does nothing when the label has no typeface. Otherwise the label's text is fitted into the given
 * box with _getfontsize, and the px result is converted for setTextSize.
 */
public static String  _adapttextsize(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l,int _size,int _space,boolean _height,boolean _singleline) throws Exception{
double _ts = 0;
if (_l.getTypeface()== null) { 
return "";};
// Note the argument order: _space is passed as the box width and _size as the box height.
_ts = _getfontsize(_ba,_l.getText(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_l.getTypeface()))),_space,_size);
// Divides the px size by the screen density and subtracts one more unit. Example: density 2 and 41
// px give 20.5 - 1 = 19.5.
_ts = _ts/(double)Common.Density-1;
_l.setTextSize((float) (_ts));
return "";
}
public static mkm.soft.jigsawdogs.b4xmainpage._cell  _rotate_sqricell(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._cell _c,mkm.soft.jigsawdogs.b4xmainpage._cell _pivot) throws Exception{
int[] _q = null;
mkm.soft.jigsawdogs.b4xmainpage._cell _r = null;
// Same pattern as _rotate_tricell, but delegates to RotateSqr.
_q = mostCurrent._b4xpages._mainpage(_ba)._genratelevel.RotateSqr(new int[]{_c.row,_c.col},new int[]{_pivot.row,_pivot.col});
_r = new mkm.soft.jigsawdogs.b4xmainpage._cell();
_r.row = _q[(int) (0)];
_r.col = _q[(int) (1)];
return _r;
}
public static mkm.soft.jigsawdogs.b4xmainpage._point  _createpoint(BA _ba,float _px,float _py) throws Exception{
mkm.soft.jigsawdogs.b4xmainpage._point _p = null;
_p = new mkm.soft.jigsawdogs.b4xmainpage._point();
// The casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
_p.x = (int) (_px);
_p.y = (int) (_py);
return _p;
}
/**
 * Signed distance from _pt to the polygon outline: positive outside and negative inside. Each
 * vertex is divided by the scale (1 when _fullsize) and then shifted by _bp_width and _bp_height
 * before use. Example: scale 0.5 and vertex x 100 give 200 + _bp_width. No closing edge is added,
 * so the list must end with a repeat of its first point, as _outerpath's output does. The polygon
 * needs at least two points.
 */
public static float  _distpoinpolygon(BA _ba,mkm.soft.jigsawdogs.b4xmainpage._point _pt,anywheresoftware.b4a.objects.collections.List _polygon,int _bp_width,int _bp_height,boolean _fullsize,float _scalef) throws Exception{
float _scale = 0f;
mkm.soft.jigsawdogs.b4xmainpage._point _p1 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p2 = null;
float _distpointsegment = 0f;
int _p1x = 0;
int _p1y = 0;
int _p2x = 0;
int _p2y = 0;
float _xintersect = 0f;
float _minimal_distance = 0f;
int _count = 0;
int _j1 = 0;
_scale = (float) (_fullsize ? 1 : _scalef);
_p1 = (mkm.soft.jigsawdogs.b4xmainpage._point)(_polygon.Get((int) (0)));
_p2 = (mkm.soft.jigsawdogs.b4xmainpage._point)(_polygon.Get((int) (1)));
_p1x = (int) (_p1.x/(double)_scale+_bp_width);
_p1y = (int) (_p1.y/(double)_scale+_bp_height);
_p2x = (int) (_p2.x/(double)_scale+_bp_width);
_p2y = (int) (_p2.y/(double)_scale+_bp_height);
// a horizontal ray from the point to the right screen edge counts the crossed edges
_xintersect = Common.PerXToCurrent(100.0f,_ba);
// The minimum starts from the distance to the first edge.
_minimal_distance = _distancepointsegment(_ba,_p1x,_p1y,_p2x,_p2y,(float) (_pt.x),(float) (_pt.y));
_count = (int) (0);
if (_segmentsintersection(_ba,_p1x,_p1y,_p2x,_p2y,(float) (_pt.x),(float) (_pt.y),_xintersect,(float) (_pt.y))) { 
_count = (int) (_count+1);};
{
final int step21 = 1;
final int limit21 = (int) (_polygon.getSize()-2);
// Walks consecutive vertex pairs, keeping the smallest distance to any edge and counting how many
// edges the horizontal ray crosses.
for (_j1 = (int) (0) ; (step21 > 0 && _j1 <= limit21) || (step21 < 0 && _j1 >= limit21); _j1 = ((int)(0 + _j1 + step21 ))) {
_p1 = (mkm.soft.jigsawdogs.b4xmainpage._point)(_polygon.Get(_j1));
_p2 = (mkm.soft.jigsawdogs.b4xmainpage._point)(_polygon.Get((int) (_j1+1)));
_p1x = (int) (_p1.x/(double)_scale+_bp_width);
_p1y = (int) (_p1.y/(double)_scale+_bp_height);
_p2x = (int) (_p2.x/(double)_scale+_bp_width);
_p2y = (int) (_p2.y/(double)_scale+_bp_height);
_distpointsegment = _distancepointsegment(_ba,_p1x,_p1y,_p2x,_p2y,(float) (_pt.x),(float) (_pt.y));
_minimal_distance = (float) (Common.Min(_minimal_distance,_distpointsegment));
if (_segmentsintersection(_ba,_p1x,_p1y,_p2x,_p2y,(float) (_pt.x),(float) (_pt.y),_xintersect,(float) (_pt.y))) { 
_count = (int) (_count+1);};
 }
};
// an odd number of crossings means the point is inside
if ((_count%2)==0) { 
return _minimal_distance;}
else {
return -_minimal_distance;}
}
/**
 * Four entries in the order above, E, below, W. At most one of the above and below slots can hold
 * an index, because only one of them passes the parity test. Off-board or empty neighbours give
 * -1.
 */
public static anywheresoftware.b4a.objects.collections.List  _get_trineighbours(BA _ba,anywheresoftware.b4a.objects.collections.List _trilist,int _idnb,int _nbcols,int _nbrows) throws Exception{
anywheresoftware.b4a.objects.collections.List _ln_neighbours = null;
int _rownb = 0;
int _colnb = 0;
boolean _notwest = false;
boolean _noteast = false;
boolean _notabove = false;
boolean _notbelow = false;
boolean _sameparity = false;
int _above = 0;
int _below = 0;
int _west = 0;
int _east = 0;
_ln_neighbours = new anywheresoftware.b4a.objects.collections.List();
_ln_neighbours.Initialize();
_rownb = (int) (Common.Ceil((_idnb+1)/(double)_nbcols));
_colnb = (int) (_idnb+1-(_rownb-1)*_nbcols);
_notwest = (_colnb>1);
_noteast = (_colnb<_nbcols);
_notabove = (_rownb>1);
_notbelow = (_rownb<_nbrows);
// row and column of the same parity: the cell shares an edge with the one below, otherwise with the one above
_sameparity = ((_rownb%2)==0) == ((_colnb%2)==0);
_above = (int) (_idnb-_nbcols);
_below = (int) (_idnb+_nbcols);
_west = (int) (_idnb-1);
_east = (int) (_idnb+1);
if (_notabove && Common.Not(_sameparity)) { 
if (!(_trilist.Get(_above)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_above));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
if (_noteast && !(_trilist.Get(_east)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_east));
 }else {
_ln_neighbours.Add((Object)(-1));
 };
if (_notbelow && _sameparity) { 
if (!(_trilist.Get(_below)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_below));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
if (_notwest) { 
if (!(_trilist.Get(_west)).equals((Object)(0))) { 
_ln_neighbours.Add((Object)(_west));}
else {
_ln_neighbours.Add((Object)(-1));};
 }else {
_ln_neighbours.Add((Object)(-1));
 };
return _ln_neighbours;
}
/**
 * Example: segment (0,0)-(10,0) and point (5,3) lie in the x span, so the length is 10 and the
 * distance is |0 - 10*3 + 0 - 0| / 10 = 3. Point (13,4) is in neither span, so the nearer end
 * (10,0) gives 5.
 */
public static float  _distancepointsegment(BA _ba,float _x1,float _y1,float _x2,float _y2,float _pt_x,float _pt_y) throws Exception{
float _distance = 0f;
float _v1 = 0f;
// perpendicular distance to the line while the point is within the segment's span, otherwise distance to the nearer end
if (_pt_x<_x2 && _pt_x>_x1 || _pt_y<_y1 && _pt_y>_y2 || _pt_y<_y2 && _pt_y>_y1 || _pt_x<_x1 && _pt_x>_x2) { 
// Every span comparison is strict, so a zero-length segment never reaches this branch, and v1 is
// never 0 when it is divided by.
_v1 = (float) (Common.Sqrt(Common.Power((_y2-_y1),2)+Common.Power((_x2-_x1),2)));
_distance = (float) (Common.Abs((_y2-_y1)*_pt_x-(_x2-_x1)*_pt_y+_x2*_y1-_y2*_x1)/(double)_v1);
 }else {
_distance = (float) (Common.Min(Common.Sqrt(Common.Power((_y2)-(_pt_y),2)+Common.Power((_x2)-(_pt_x),2)),Common.Sqrt(Common.Power((_y1)-(_pt_y),2)+Common.Power((_x1)-(_pt_x),2))));
 };
return _distance;
}
public static String  _clickview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _size) throws Exception{
int _di = 0;
double _half = 0;
// The click sound goes through the main page before the animation starts.
mostCurrent._b4xpages._mainpage(_ba)._playsound("click");
// even growth, so the view stays centred
_di = _size+_size%2;
_half = _di/2.0;
// the shrink goes back to the layout from before the grow, which may still be running
int _left = _v.getLeft(), _top = _v.getTop(), _width = _v.getWidth(), _height = _v.getHeight();
_v.SetLayoutAnimated((int) (100),(int) (_left-_half),(int) (_top-_half),_width+_di,_height+_di);
_v.SetLayoutAnimated((int) (100),_left,_top,_width,_height);
return "";
}
/**
 * Parametric test for whether segment 1-2 meets segment 3-4. Example: (0,0)-(10,0) against
 * (5,-5)-(5,5) gives denum 100, us 50/100 = 0.5 and ut 0.5, so the result is true.
 */
public static boolean  _segmentsintersection(BA _ba,float _x1,float _y1,float _x2,float _y2,float _x3,float _y3,float _x4,float _y4) throws Exception{
float _denum = 0f;
float _us = 0f;
float _ut = 0f;
_denum = (float) (((_y4-_y3)*(_x2-_x1)-(_x4-_x3)*(_y2-_y1)));
// Parallel or collinear segments give a zero denominator. They are reported as not intersecting,
// even when they overlap.
if (_denum==0) { 
return false;};
_us = (float) (((_x4-_x3)*(_y1-_y3)-(_y4-_y3)*(_x1-_x3))/(double)_denum);
// us is the position of the crossing along segment 1-2 and ut its position along 3-4. Both must
// lie in [0, 1]. The bounds are inclusive, so touching at an endpoint counts as an intersection.
if ((_us<0) || (_us>1)) { 
return false;};
_ut = (float) (((_x2-_x1)*(_y1-_y3)-(_y2-_y1)*(_x1-_x3))/(double)_denum);
if ((_ut<0) || (_ut>1)) { 
return false;};
return true;
}
public static String  _setantialias(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,int _params) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _canvas = null;
Object _dfd = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _canvas1;
// Reflection reaches the android.graphics.Canvas held in the wrapper's "canvas" field.
_canvas = _r.GetField("canvas");
// PaintFlagsDrawFilter(clearBits, setBits): no flags are cleared, and _params is forced on for
// every paint drawn on this canvas.
_dfd = _r.CreateObject2("android.graphics.PaintFlagsDrawFilter",new Object[] {(Object)(0),(Object)(_params)},new String[] {"java.lang.int","java.lang.int"});
_r.Target = _canvas;
_r.RunMethod4("setDrawFilter",new Object[]{_dfd},new String[]{"android.graphics.DrawFilter"});
return "";
}
public static String  _settextshadow(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _v.getObject();
// Calls setShadowLayer(radius, dx, dy, color) on the underlying view through reflection, so the
// view must be one that has this method.
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Counts the text size down from 100 px until the wrapped text's estimated height is below 60% of
 * the label height. The label then gets that size divided by the density.
 */
public static String  _adapttextsizemultiline(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
int _ts = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds = null;
int _w = 0;
double _h = 0;
int _ap = 0;
int _dp = 0;
// Only the typeface is taken from the label here; the text size is set on every pass of the loop.
_fontpaint.setTypeface(_l.getTypeface());
_ts = 100;
while (true) {
_bounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bounds.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_fontpaint.SetTextSize((float) (_ts));
_fontpaint.GetTextBounds(_l.getText(),(int) (0),_l.getText().length(),_bounds.getObject());
_w = _bounds.getWidth();
_ap = (int) (_fontpaint.GetAscent());
_dp = (int) (_fontpaint.GetDescent());
// lines needed at 85% of the label width, times the line height
_h = (int) (Common.Ceil(_w/(_l.getWidth()*0.85))+1.0)*(int) -(_fontpaint.getFontMetricsTop()-_fontpaint.getFontMetricsBottom())+_ap+_dp;
if (_h<_l.getHeight()*0.6) { 
_l.setTextSize((float) ((_ts)/(double)Common.Density));
return "";
 };
_ts = _ts-1;
}
}
public static void  _shakeview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) throws Exception{
// Only starts the shake. The call returns at the first Sleep, and the remaining steps run later
// from the message loop.
new ResumableSub_Shakeview(null,_ba,_pnl).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * State machine form of the shake loop. Each Sleep stores the next state and returns, and resume
 * continues from that state. Locals live in fields so they survive between steps.
 */
public static class ResumableSub_Shakeview extends BA.ResumableSub {
public ResumableSub_Shakeview(mkm.soft.jigsawdogs.utils parent,BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl) {
this.parent = parent;
this._ba = _ba;
this._pnl = _pnl;
}
mkm.soft.jigsawdogs.utils parent;
BA _ba;
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl;
int _left = 0;
int _i = 0;
int _new_left = 0;
int step2;
int limit2;

@Override
public void resume(BA _ignorecurrentba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// The left edge is captured once, so every offset is measured from the original position rather
// than added up step by step.
_left = _pnl.getLeft();
break;

case 1:
// for i = 5 down to 0
this.state = 10;
step2 = -1;
limit2 = (int) (0);
// The loop runs i = 5, 4, 3, 2, 1, 0, so there are six moves and six 50 ms sleeps.
_i = (int) (5) ;
this.state = 11;
break;

case 10:
this.state = -1;
break;

case 11:
this.state = 10;
// Loop test. When i drops below 0 the state becomes 10 and then -1, which ends the shake.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
break;

case 12:
this.state = 11;
_i = (int) (0 + _i + step2 );
break;

case 3:
this.state = 4;
_new_left = (int) (0);
break;

case 4:
this.state = 9;
// Odd i moves the view left and even i moves it right. The offsets come out as -25, +20, -15, +10,
// -5 and 0 dip, so the final move at i = 0 puts the view back on the captured left edge.
if (_i%2==1) { 
this.state = 6;
}else 
{this.state = 8;
}
break;

case 6:
this.state = 9;
_new_left = (int) (_left-_i*Common.DipToCurrent((int) (5)));
break;

case 8:
this.state = 9;
_new_left = (int) (_left+_i*Common.DipToCurrent((int) (5)));
break;

case 9:
this.state = 12;
_pnl.SetLayout(_new_left,_pnl.getTop(),_pnl.getWidth(),_pnl.getHeight());
// The Sleep schedules resume after 50 ms. The return hands control back, and the next call enters
// at state 13.
Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA,this,(int) (50));
this.state = 13;
return;

case 13:
this.state = 12;
break;

            }
        }
    }
}
/**
 * Corner points of one cell drawn in the box at (_x, _y) with the given width and height, listed
 * clockwise on a y-down screen. An unknown _shape gives an empty list. Fractional coordinates are
 * truncated by the int casts.
 */
public static anywheresoftware.b4a.objects.collections.List  _shiftpath(BA _ba,int _x,int _y,int _width,int _height,String _shape,String _orientation) throws Exception{
anywheresoftware.b4a.objects.collections.List _path = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p1 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p2 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p3 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p4 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p5 = null;
mkm.soft.jigsawdogs.b4xmainpage._point _p6 = null;
_path = new anywheresoftware.b4a.objects.collections.List();
_path.Initialize();
switch (BA.switchObjectToInt(_shape,"Hex","Tri","Sqr")) {
case 0: {
_p1 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p2 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p3 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p4 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p5 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p6 = new mkm.soft.jigsawdogs.b4xmainpage._point();
// Hexagon with a flat top. Example: box 0,0,100,86 gives (25,0), (75,0), (100,43), (75,86),
// (25,86), (0,43).
_p1.x = (int) (_width/4.0+_x);
_p1.y = _y;
_p2.x = (int) (_x+_width*3/4.0);
_p2.y = _y;
_p3.x = _width+_x;
_p3.y = (int) (_y+_height/2.0);
_p4.x = _p2.x;
_p4.y = _y+_height;
_p5.x = _p1.x;
_p5.y = _p4.y;
_p6.x = _x;
_p6.y = _p3.y;
_path.Add((Object)(_p1));
_path.Add((Object)(_p2));
_path.Add((Object)(_p3));
_path.Add((Object)(_p4));
_path.Add((Object)(_p5));
_path.Add((Object)(_p6));
break; }
case 1: {
_p1 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p2 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p3 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p4 = new mkm.soft.jigsawdogs.b4xmainpage._point();
// the apex appears twice so triangles have four corners like squares
if (_orientation.equals("Up")) { 
_p1.x = (int) (_x+_width/2.0);
_p1.y = _y;
_p2.x = _p1.x;
_p2.y = _p1.y;
_p3.x = _width+_x;
_p3.y = _y+_height;
_p4.x = _x;
_p4.y = _p3.y;
 }else {
_p1.x = _x;
_p1.y = _y;
_p2.x = _x+_width;
_p2.y = _y;
_p3.x = (int) (_x+_width/2.0);
_p3.y = _y+_height;
_p4.x = _p3.x;
_p4.y = _p3.y;
 };
_path.Add((Object)(_p1));
_path.Add((Object)(_p2));
_path.Add((Object)(_p3));
_path.Add((Object)(_p4));
break; }
case 2: {
_p1 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p2 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p3 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p4 = new mkm.soft.jigsawdogs.b4xmainpage._point();
_p1.x = _x;
_p1.y = _y;
_p2.x = _width+_x;
_p2.y = _y;
_p3.x = _p2.x;
_p3.y = _y+_height;
_p4.x = _x;
_p4.y = _p3.y;
_path.Add((Object)(_p1));
_path.Add((Object)(_p2));
_path.Add((Object)(_p3));
_path.Add((Object)(_p4));
break; }
}
return _path;
}
/**
 * Traces the outline of the occupied cells in _cells as a closed list of corner points.
 * _cellpoints must map each cell index, as an Integer key, to a list of at least as many points as
 * the shape has sides. When side k of a cell is free, point k-1 of that cell is added.
 */
public static anywheresoftware.b4a.objects.collections.List  _outerpath(BA _ba,anywheresoftware.b4a.objects.collections.Map _cellpoints,anywheresoftware.b4a.objects.collections.List _cells,int _nbcols,int _nbrows,String _shape) throws Exception{
anywheresoftware.b4a.objects.collections.List _path = null;
anywheresoftware.b4a.objects.collections.List _neighbours = null;
int _nbsides = 0;
int _stepback = 0;
int _last = 0;
int _start = 0;
int _current = 0;
boolean _done = false;
int _side = 0;
_path = new anywheresoftware.b4a.objects.collections.List();
_path.Initialize();
switch (BA.switchObjectToInt(_shape,"Hex","Tri","Sqr")) {
case 0:
// After moving into a neighbour, the side index turns back by _stepback so the walk keeps hugging
// the border: two sides for hexagons, one for triangles and squares.
_nbsides = 6;
_stepback = 2;
break;
case 1:
case 2:
_nbsides = 4;
_stepback = 1;
break;
default:
_nbsides = 0;
_stepback = 1;
break;
}
// first occupied cell, or 0 if there is none
_last = _cells.getSize()-1;
for (_start = 0; _start <= _last; _start++) {
if (!(_cells.Get(_start)).equals((Object)(0))) break;
}
if (_start > _last) _start = 0;
_current = _start;
_done = false;
_side = 1;
// walk around the border: every side without an occupied neighbour adds its corner point,
// an occupied neighbour becomes the current cell and the side index turns back
while (!_done) {
_neighbours = new anywheresoftware.b4a.objects.collections.List();
switch (BA.switchObjectToInt(_shape,"Hex","Tri","Sqr")) {
case 0:
_neighbours = _get_hexneighbours(_ba,_cells,_current,_nbcols,_nbrows);
break;
case 1:
_neighbours = _get_trineighbours(_ba,_cells,_current,_nbcols,_nbrows);
break;
case 2:
_neighbours = _get_sqrneighbours(_ba,_cells,_current,_nbcols,_nbrows);
break;
}
// Example: squares [1,1] on a board 2 wide and 1 high. Cell 0 adds point 0 for its free N side,
// then sees E occupied and moves to cell 1 with side 1. Cell 1 adds points 0, 1 and 2, then sees W
// occupied and moves back with side 3. Cell 0 adds points 2 and 3, the side wraps to 1 at the
// start cell, and the walk stops.
for (int _k = 1; _k <= _nbsides; _k++) {
if (!(_neighbours.Get(_side-1)).equals((Object)(-1))) { 
_current = (int) (BA.ObjectToNumber(_neighbours.Get(_side-1)));
_side = _side-_stepback;
if (_side<=0) { 
_side = _nbsides+_side;};
break;
 };
_path.Add((Object)((mkm.soft.jigsawdogs.b4xmainpage._point)(((anywheresoftware.b4a.objects.collections.List)AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_cellpoints.Get((Object)(_current))))).Get(_side-1))));
_side = _side+1;
if (_side>_nbsides) { 
_side = 1;};
// The stop test runs only after a point has been added, on returning to the start cell with the
// side wrapped to 1.
if (_current==_start && _side==1) { 
_done = true;
break;
 };
 }
}
// Repeats the first point so the path ends where it starts, and consumers that walk consecutive
// pairs also see the closing edge.
_path.Add(_path.Get((int) (0)));
return _path;
}
/**
 * Selection sort of puzzle objects by _true_height, largest first. Each chosen element is removed
 * from _listin, so the caller's list ends up empty. Example: heights [3,7,7,1] come out as 7, 7,
 * 3, 1, and the 7 from index 2 comes first.
 */
public static anywheresoftware.b4a.objects.collections.List  _sortlistdec(BA _ba,anywheresoftware.b4a.objects.collections.List _listin) throws Exception{
anywheresoftware.b4a.objects.collections.List _sortedlst = null;
int _i1 = 0;
mkm.soft.jigsawdogs.puzzle _p = null;
int _max = 0;
int _index = 0;
int _j1 = 0;
_sortedlst = new anywheresoftware.b4a.objects.collections.List();
_i1 = 0;
_max = 0;
_index = 0;
_sortedlst.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_listin.getSize()-1);
for (_i1 = (int) (0) ; (step5 > 0 && _i1 <= limit5) || (step5 < 0 && _i1 >= limit5); _i1 = ((int)(0 + _i1 + step5 ))) {
_max = (int) (0);
_index = (int) (0);
{
final int step8 = -1;
final int limit8 = (int) (0);
// The scan runs from the end, and only a strictly greater height replaces the current maximum.
// Among equal heights the highest index wins. If every remaining height is 0 or less, index 0 is
// taken.
for (_j1 = (int) (_listin.getSize()-1) ; (step8 > 0 && _j1 <= limit8) || (step8 < 0 && _j1 >= limit8); _j1 = ((int)(0 + _j1 + step8 ))) {
_p = (mkm.soft.jigsawdogs.puzzle)(_listin.Get(_j1));
if (_p._true_height>_max) { 
_max = _p._true_height;
_index = _j1;
 };
 }
};
_sortedlst.Add(_listin.Get(_index));
_listin.RemoveAt(_index);
 }
};
return _sortedlst;
}
/**
 * Returns the largest text size in px, counting down from an estimate, whose bounds are strictly
 * smaller than _width by _height.
 */
public static int  _getfontsize(BA _ba,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,int _width,int _height) throws Exception{
float _ratio = 0f;
int _ts = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds = null;
_fontpaint.setTypeface((android.graphics.Typeface)(_tf.getObject()));
// The font metrics are read at whatever text size _fontpaint was left with by its last use. They
// give the first size to try, and the loop below then counts down from that size.
_ratio = (float) ((Common.Abs(_fontpaint.getFontMetricsTop())-_fontpaint.getFontMetricsBottom())/Common.Abs(_fontpaint.getFontMetricsTop()));
_ts = (int) (Common.Floor(_height/(double)_ratio));
_bounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bounds.Initialize((int) (0),(int) (0),_width,_height);
while (true) {
_fontpaint.SetTextSize((float) (_ts));
// GetTextBounds overwrites the rectangle that was initialised above.
_fontpaint.GetTextBounds(_text,(int) (0),_text.length(),_bounds.getObject());
if (_bounds.getWidth()<_width && _bounds.getHeight()<_height) { 
return _ts;};
_ts = (int) (_ts-1);
}
}
public static String  _getk(BA _ba) throws Exception{
String _k = "";
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _pm = null;
Object[] _sig = null;
anywheresoftware.b4j.object.JavaObject _jobj = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb2 = null;
int _i2 = 0;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
// Uses the process context when one exists.
_ctxt.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_pm = _ctxt.RunMethodJO("getPackageManager",(Object[])(Common.Null));
// 64 = PackageManager.GET_SIGNATURES
_sig = (Object[])(_pm.RunMethodJO("getPackageInfo",new Object[]{(Object)(B4AApplication.getPackageName()),(Object)(64)}).GetField("signatures"));
_jobj = (anywheresoftware.b4j.object.JavaObject)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _sig[(int) (0)]));
// SHA-1 of the signing certificate, formatted as AA:BB:CC...
_k = new ByteConverter().HexFromBytes(new CipherWrapper.MessageDigestWrapper().GetMessageDigest((byte[])(_jobj.RunMethod("toByteArray",(Object[])(Common.Null))),"SHA-1"));
_sb2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb2.Initialize();
{
final int step10 = (int) (2);
final int limit10 = (int) (_k.length()-2);
// Appends each pair of hex digits followed by a colon, stepping by two. Example: "0A1B" becomes
// "0A:1B:".
for (_i2 = (int) (0) ; (step10 > 0 && _i2 <= limit10) || (step10 < 0 && _i2 >= limit10); _i2 = ((int)(0 + _i2 + step10 ))) {
_sb2.Append(BA.ObjectToString(_k.charAt(_i2))).Append(BA.ObjectToString(_k.charAt((int) (_i2+1)))).Append(":");
 }
};
// Drops only the trailing colon, so "0A:1B:" becomes "0A:1B".
_sb2.Remove((int) (_sb2.getLength()-1),_sb2.getLength());
_k = _sb2.ToString();
return _k;
}
/**
 * Returns {width, height} of the text's bounds. It leaves _fontpaint set to the given size and
 * typeface.
 */
public static int[]  _getstringdimensions(BA _ba,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,float _textsize) throws Exception{
int[] _dim = new int[2];
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds = null;
_bounds = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_bounds.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_measurestring(_ba,_text,_tf,_textsize,_bounds);
_dim[0] = _bounds.getWidth();
_dim[1] = _bounds.getHeight();
return _dim;
}
/**
 * The result goes into the caller's rectangle, which is filled in place. The return value carries
 * nothing.
 */
public static String  _measurestring(BA _ba,String _text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf,float _textsize,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _bounds) throws Exception{
_fontpaint.SetTextSize(_textsize);
_fontpaint.setTypeface((android.graphics.Typeface)(_tf.getObject()));
_fontpaint.GetTextBounds(_text,(int) (0),_text.length(),_bounds.getObject());
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmapratio(BA _ba,String _dir,String _filename,int _width,int _height,boolean _keepratio) throws Exception{
// Both target sizes are multiplied by the main page's _sr factor and truncated to int before
// loading.
return Common.LoadBitmapResize(_dir,_filename,(int) (_width*mostCurrent._b4xpages._mainpage(_ba)._sr),(int) (_height*mostCurrent._b4xpages._mainpage(_ba)._sr),_keepratio);
}
/**
 * An empty array gives 0. Totals beyond the int range wrap around, as Java int addition does.
 */
public static int  _sum_array(BA _ba,int[] _arr) throws Exception{
int _i1 = 0;
int _sum = 0;
_i1 = 0;
_sum = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_arr.length-1);
for (_i1 = (int) (0) ; (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3 ))) {
_sum = (int) (_sum+_arr[_i1]);
 }
};
return _sum;
}
public static anywheresoftware.b4a.objects.collections.List  _copylist(BA _ba,anywheresoftware.b4a.objects.collections.List _listin) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstout = null;
// The returned list is a new list, so adding to it or removing from it leaves _listin unchanged.
_lstout = new anywheresoftware.b4a.objects.collections.List();
_lstout.Initialize();
_lstout.AddAll(_listin);
return _lstout;
}
/**
 * Java evaluates both value arguments before the call, whatever the condition is.
 */
public static int  _ifequal(BA _ba,boolean _condition,int _iftrue,int _iffalse) throws Exception{
int _r = 0;
_r = 0;
if (_condition) { 
_r = _iftrue;
 }else {
_r = _iffalse;
 };
return _r;
}
}
