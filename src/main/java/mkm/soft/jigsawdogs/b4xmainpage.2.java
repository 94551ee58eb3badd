package mkm.soft.jigsawdogs;

import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.AB.ABExtDrawing.ABExtDrawing;
import com.mkm.soft.GenerateLevel;

@SuppressWarnings({"RedundantSuppression", "unused"})
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    //region Global
    public keyvaluestore _savings;
    public boolean _shownotifi;
    public int _currentlevel;
    public int _hintscount;
    public boolean _rated;
    public int _usedcount;
    public float _shiftx;
    public float _shifty;
    public CanvasWrapper.RectWrapper _sticky_area;
    public int[] _board_mask;
    public int _width;
    public int _height;
    public CanvasWrapper.BitmapWrapper _boardbmp;
    public CanvasWrapper.BitmapWrapper _maskbmp;
    public GenerateLevel _genratelevel;
    public float _drawleft;
    public float _drawtop;
    public int _stkcell_h;
    public int _stkcell_w;
    public int _bmpwidth;
    public int _bmpheight;
    public CanvasWrapper.BitmapWrapper _bkgrndbmp;
    public float _sr;
    public ABExtDrawing _extdrw;
    public ABExtDrawing.ABPaint _bmppaint;
    public ImageViewWrapper _board_panel;
    public CanvasWrapper.BitmapWrapper _hexaboardbmp;
    public CanvasWrapper _boardvas;
    public CanvasWrapper _maskvas;
    public int _brows;
    public int _bcols;
    public CanvasWrapper.BitmapWrapper _pzlfrm;
    public String _puzzle_type = "";
    public int _pieces_count;
    public CanvasWrapper.BitmapWrapper _image;
    public Map _map;
    public ImageViewWrapper _imageview;
    public ImageViewWrapper _stickypanel;
    public int _stkrows;
    public int _stkcols;
    public ImageViewWrapper _maskimgv;
    public Map _m;

    //endregion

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
            // Formats the fields through BA.TypeToString.
            return BA.TypeToString(this, false);
        }
    }

    public String _createstickyboard() throws Exception {

        // Boards with 8 or more pieces get a seventh row.
        if (_pieces_count < 8) {
            _stkrows = 6;
        } else {
            _stkrows = 7;
        }
        // An unknown puzzle type leaves the cell sizes and column count unchanged. Only the Hex
        // case measures _sticky_area; the others measure _stickypanel.
        switch (BA.switchObjectToInt(_puzzle_type, "Hex", "Tri", "Sqr")) {
            case 0:
                _stkcell_h = (int) (Common.Round(_sticky_area.getHeight() / (_stkrows + 1.0)));
                _stkcell_w = (int) (Common.Round((2 * _stkcell_h) / Common.Sqrt(3)));
                // Hex columns overlap by a quarter, so each column after the first adds 3w/4. With
                // a height of 700 and 6 rows: h = 100, w = round(200 / sqrt 3) = 115, and the step
                // is 86.25.
                _stkcols = (int) (Common.Floor(_sticky_area.getWidth() / (3.0 * _stkcell_w / 4)));
                break;
            case 1:
                _stkcell_h = (int) (Common.Round(_stickypanel.getHeight() / (_stkrows + 1.0)));
                _stkcell_w = (int) (Common.Round((2 * _stkcell_h) / Common.Sqrt(3)));
                // The cell width is made even so that half a width is a whole number of pixels.
                if (_stkcell_w % 2 != 0)
                    _stkcell_w++;
                // Each extra triangle adds half a cell width, so 2W/w - 1 cells fit. With W = 600
                // and w = 116 this gives 9.34, truncated to 9. The count is then forced odd.
                _stkcols = (int) (2 * _stickypanel.getWidth() / (double) _stkcell_w - 1);
                if (_stkcols % 2 == 0) {
                    _stkcols--;
                }
                break;
            case 2:
                _stkcell_h = _stkcell_w = (int) (Common.Round(_stickypanel.getHeight() / (_stkrows + 1.0)));
                _stkcols = (int) (Common.Floor(_stickypanel.getWidth() / (double) _stkcell_w));
                break;
        }
        return "";
    }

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

        // Hex columns overlap by a quarter width, so column c starts at c * 3/4 of _width.
        int colstep = (int) Common.Round(3 * _width / 4.0);

        // shiftx and shifty are needed cuz draw from leftmost, topmost.
        _drawleft = Common.PerXToCurrent(100, ba);
        // Both start at the full screen size so the Min calls below can only lower them to the
        // leftmost and topmost drawn cell.
        _drawtop = Common.PerYToCurrent(100, ba);

        // the odd/even column offset carries on from one row to the next
        for (row = 0; row <= _brows - 1; row++) {
            for (col = 0; col <= _bcols - 1; col++) {
                rem = _genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols);
                // Masked-out cells still get a Null map entry, so _outerpath sees every index of
                // the grid.
                if (_board_mask[rem] != 0) {
                    newLeft = (int) (col * colstep + _shiftx);
                    newTop = (int) ((row * _height) + _shifty);
                    if (flip) {
                        newTop = (int) (newTop + Common.Round(_height / (double) 2));
                    }
                    _drawleft = (float) Common.Min(_drawleft, newLeft);
                    _drawtop = (float) Common.Min(_drawtop, newTop);

                    _rectpolly.Initialize(newLeft, newTop, newLeft + _width, newTop + _height);
                    _rcth.Initialize((int) (newLeft - (w - _width) / 2.0),
                            (int) (newTop - (h - _height) / 2.0 - Common.PerYToCurrent(5, ba)), 1, 1);
                    _rcth.setWidth(w);
                    _rcth.setHeight(h);
                    CanvasWrapper.RectWrapper _rectontop = new CanvasWrapper.RectWrapper();
                    _rectontop.Initialize(_rectpolly.getLeft(), _rectpolly.getTop(), _rectpolly.getRight(), _rectpolly.getBottom());

                    // A Null source rect draws the whole hexagon bitmap into the cell.
                    _extdrw.drawBitmap(_boardvas, _hexaboardbmp.getObject(), (Rect) Common.Null, _rectontop.getObject(), _bmppaint);
                    _lst.Add(_rcth.getObject());

                    _map.Put(_genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols),
                            utils._shiftpath(ba, (int) (newLeft - _shiftx), (int) (newTop - _shifty), _width, _height, "Hex", "").getObject());
                } else {
                    _map.Put(_genratelevel.GetIndex(row + 1, col + 1, _bcols, _brows, _bcols), Common.Null);

                }

                flip = Common.Not(flip);
            }
        }

        List _nplst = new List();

        CanvasWrapper.PathWrapper _pth0 = new CanvasWrapper.PathWrapper();
        CanvasWrapper.PathWrapper _pth1 = new CanvasWrapper.PathWrapper();

        _nplst = utils._outerpath(ba, _map, Common.ArrayToList(_board_mask), _bcols, _brows, "Hex");

        // The bounds start at 0, so the size measured below always includes the origin.
        float _left = 0, _right = 0, _bottom = 0, _top = 0;
        // The last entry returned by _outerpath is never visited. The points are rewritten in
        // place, so the list holds board-relative coordinates afterwards.
        for (ln = 0; ln <= _nplst.getSize() - 2; ln++) {
            _point pnt = (_point) _nplst.Get(ln);
            cl = (int) (pnt.x + _shiftx);
            rem = (int) (pnt.y + _shifty - Common.PerYToCurrent(5, ba));
            pnt.x = (int) (pnt.x - (_drawleft - _shiftx));
            pnt.y = (int) (pnt.y - (_drawtop - _shifty));
            if (i == 0) {
                _pth1.Initialize(cl, rem);
                _pth0.Initialize(pnt.x, pnt.y);
                i++;
            } else {
                _pth1.LineTo(cl, rem);
                _pth0.LineTo(pnt.x, pnt.y);
            }

            _left = (float) Common.Min(_left, pnt.x);
            _top = (float) Common.Min(_top, pnt.y);
            _right = (float) Common.Max(_right, pnt.x);
            _bottom = (float) Common.Max(_bottom, pnt.y);
        }

        _image = utils._dekrptlevel(ba, File.getDirAssets(), BA.ObjectToString(_m.Get("image")) + ".lvl");

        _imageview.SetLayout((int) (_drawleft), (int) (_drawtop), (int) (_right - _left), (int) (_bottom - _top));

        _bmpwidth = (int) (_right - _left);
        _bmpheight = (int) (_bottom - _top);
        _imageview.setBitmap(_image.getObject());
        _maskvas.DrawColor(Colors.Transparent);


        CanvasWrapper.RectWrapper _dest = new CanvasWrapper.RectWrapper();
        _dest.Initialize(0, 0, _maskimgv.getWidth(), _maskimgv.getHeight());
        CanvasWrapper.RectWrapper _src = new CanvasWrapper.RectWrapper();
        // View coordinates are scaled by _sr into background-bitmap pixels. Starting at the mask's
        // top keeps the background aligned with the screen.
        _src.Initialize(0,
                (int) (_maskimgv.getTop() * _sr),
                (int) (_maskimgv.getWidth() * _sr),
                (int) ((_maskimgv.getHeight() + _maskimgv.getTop()) * _sr));
        _extdrw.drawBitmap(_maskvas, _bkgrndbmp.getObject(),
                _src.getObject(), _dest.getObject(), _bmppaint);

        for (ln = 0; ln <= _lst.getSize() - 1; ln++) {
            CanvasWrapper.RectWrapper _rc = (CanvasWrapper.RectWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CanvasWrapper.RectWrapper(), (Rect) _lst.Get(ln));
            _extdrw.drawBitmap(_maskvas, _pzlfrm.getObject(), (Rect) Common.Null, _rc.getObject(), _bmppaint);
        }


        // Drawing the board outline in Colors.Transparent cuts a see-through hole in the mask.
        // This must come after the frame bitmaps are drawn, or they would cover the hole again.
        _maskvas.DrawPath(_pth1.getObject(), Colors.Transparent, true, 0);


        _board_panel.setBitmap(_boardbmp.getObject());
        _maskimgv.setBitmap(_maskbmp.getObject());

        return "";
    }

    public void _exit_activity() throws Exception {
        new ResumableSub_exit_activity(this).resume(ba, null);
    }

    public boolean _findinitpos(puzzle _pzl) throws Exception {
        int _c, _r, i;
        for (_c = 0; _c <= _stkcols - 1; _c++) {
            for (_r = 0; _r <= _stkrows - 1; _r++) {
                if (_puzzle_type.equals("Tri")) {
                    // Java's % keeps the sign, so (c - 1) % 2 is -1 when c = 0. Even rows
                    // therefore try even columns (c = 1 gives 2), and odd rows try odd columns (c
                    // = 0 gives -1, c = 2 gives 3). Each start column then matches the triangle
                    // orientation of its row.
                    i = (_r % 2 == 0) ? _c % 2 : (_c - 1) % 2;
                    i = _c + i;
                } else
                    i = _c;
                // The scan runs column by column and takes the first position where the piece
                // fits. Placement and the sticky-board update happen only on success.
                if (_check_hexdrop(_pzl._piece_mask, _pzl._piece_rows, _pzl._piece_cols, _r, i)) {
                    _setinitpos(_pzl, _r, i);
                    _update_stkboard_in(_pzl, _r, i);
                    return true;
                }
            }
        }
        return false;
    }

    // _ind is a 0-based flat index, and the result holds 0-based indices. The neighbours are added
    // clockwise from the right for Hex and Sqr.
    public List _get_neighbours(List _array, int _ind, int _size_x, int _size_y) throws Exception {

        int _x, _y, _index;
        boolean up, down, right, left;
        List _ret = new List();
        _ret.Initialize();

        _index = _ind + 1;
        // Row and column are 1-based. With _size_x = 5 and _ind = 7: _index = 8, _y = 2 and _x =
        // 3.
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
                // _index equals _ind + 1, the right neighbour.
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
                // Parity comes from the flat index. It follows column parity only when _size_x is
                // even; for an odd width it also flips from row to row.
                boolean even = _ind % 2 == 0;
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

    public Map _getadaptiveadsize() throws Exception {
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba);

        JavaObject _adsize = new JavaObject();

        double _width = Common.GetDeviceLayoutValues(ba).Scale;
        // The adaptive banner API takes a width in dp, so the pixel width is divided by the screen
        // scale.
        _width = Common.PerXToCurrent(100, ba) / _width;

        JavaObject _adsize_new = new JavaObject();

        _adsize_new = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_adsize_new, _adsize.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",
                new Object[]{_context.getObject(), (int) _width}));

        // "native" holds the AdSize object itself; "width" and "height" are in pixels.
        return Common.createMap(new Object[]{"native", _adsize_new.getObject(),
                "width", _adsize_new.RunMethod("getWidthInPixels", new Object[]{_context.getObject()}),
                "height", _adsize_new.RunMethod("getHeightInPixels", new Object[]{_context.getObject()})});

    }

    public String _getvariables() throws Exception {

        if (_savings._containskey("currentlevel")) {
            _currentlevel = (int) (BA.ObjectToNumber(_savings._get("currentlevel")));
        } else {
            _currentlevel = 1;
        }

        if (_savings._containskey("hintscount")) {
            _hintscount = (int) (BA.ObjectToNumber(_savings._get("hintscount")));
        } else {
            // A new player starts with 2 hints.
            _hintscount = 2;
        }

        if (_savings._containskey("shownotif")) {
            _shownotifi = BA.ObjectToBoolean(_savings._get("shownotif"));
        } else {
            _shownotifi = true;
        }

        // Presence of the key alone counts as rated, whatever its stored value.
        _rated = _savings._containskey("rated");

        // Every call counts as one more use. On the first call only the store gets 1; _usedcount
        // keeps its previous value.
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

    public void _hint_btn_click() throws Exception {
        new ResumableSub_Hint_btn_Click(this).resume(ba, null);
    }

    public String _iad_failedtoreceivead(String _errorid) throws Exception {
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);

        // innerInitialize must run first because the resumable sub uses ba. It runs until its
        // first wait and then returns here.
        _initialize2();

        return null;

    }

    public void _initialize2() throws Exception {
        new ResumableSub_initialize2(this).resume(ba, null);
    }
}
