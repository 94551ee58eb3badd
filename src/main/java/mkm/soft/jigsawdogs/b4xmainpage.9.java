package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public int _currentlevel = 0;
	public int _hintscount = 0;
	public float _shiftx = 0.0F;
	public float _shifty = 0.0F;
	public int[] _board_mask = null;
	public int[] _empty_bmask = null;
	public int _width = 0;
	public int _height = 0;
	public int _movescount = 0;
	public int _mincol = 0;
	public int _maxcol = 0;
	public int _minrow = 0;
	public int _maxrow = 0;
	public float _bwidth = 0.0F;
	public float _bheight = 0.0F;
	public List _levelslist = null;
	public PanelWrapper _play_panel = null;
	public PanelWrapper _bottom_panel = null;
	public CanvasWrapper _boardvas = null;
	public int _brows = 0;
	public int _bcols = 0;
	public List _pieces_list = null;
	public String _puzzle_type = "";
	public LabelWrapper _hints_lbl = null;
	public LabelWrapper _next_btn = null;
	public int _pieces_count = 0;
	public List _orgn_masks = null;
	public int _bsize = 0;
	public LabelWrapper _level_lbl = null;
	public LabelWrapper _clbr_lbl1 = null;
	public boolean _celebrating = false;
	public boolean _usehintnotf = false;
	public CanvasWrapper.BitmapWrapper _image = null;
	public ImageViewWrapper _imageview = null;
	public ImageViewWrapper _shinepnl = null;
	public Map _m = null;
	public utils _utils = null;

	// Sets up a new level: resets the board state, lays out the hex grid, creates the pieces and shows the level.
	public static class ResumableSub_New_Level extends BA.ResumableSub {
		public ResumableSub_New_Level(mkm.soft.jigsawdogs.b4xmainpage parent) {
			this.parent = parent;
		}
		mkm.soft.jigsawdogs.b4xmainpage parent;
		int[] levelMask = null;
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
			// Each case sets the next state, and breaking out of the switch re-enters this loop.
			// State -1 ends the sub.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent._imageview.setVisible(Common.False);
						parent._level_lbl.setVisible(Common.True);

					case 1:
						this.state = 6;
						// With no hints left, the label shows "+" instead of a count.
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
						parent._movescount = (int) (0);
						parent._usehintnotf = Common.False;
						parent._level_lbl.setText(BA.ObjectToCharSequence("Level-"+BA.NumberToString(parent._currentlevel)));
						// Levels are numbered from 1, so currentlevel must lie between 1 and the
						// size of levelslist.
						parent._m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (parent._levelslist.Get((int) (parent._currentlevel-1))));
						// levelMask needs at least bcols*brows entries. 0 marks an empty cell, and
						// any other value is the number of the piece covering it.
						levelMask = utils._listtoarray(ba, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (parent._m.Get((Object)("Board")))));
						// mask of the board
						parent._board_mask = new int[(int) (parent._bcols*parent._brows)];
						parent._play_panel.setVisible(Common.True);
						parent._next_btn.setVisible(Common.False);
						parent._clbr_lbl1.setVisible(Common.False);
						if (true) break;

					case 7:
						// remove the pieces of the previous level
						this.state = 10;
						// The old pieces are removed before pieces_list is re-initialised further
						// on.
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
						// Start values are the opposite extremes, so the first occupied cell sets
						// all four bounds. A mask with no occupied cell leaves them unchanged.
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
						if (levelMask[(int) (_i-1)]!=0) { 
							this.state = 16;
							;}
						if (true) break;

					case 16:
						this.state = 17;
						parent._board_mask[(int) (_i-1)] = (int) (1);
						parent._bsize = (int) (parent._bsize+1);
						// rows 1 to brows, columns 1 to bcols
						_row = (int) (Common.Ceil(_i/(double)parent._bcols));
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
						parent._width = (int) (Common.Round(Common.PerXToCurrent((float) (100),ba)/(double)8));
						// A regular hexagon is sqrt(3)/2 as high as it is wide. On an 800 pixel
						// wide screen, width is 100 and height is 87.
						parent._height = (int) (Common.Round(parent._width*Common.Sqrt(3)/(double)2));
						// Adjacent hex columns overlap, so each extra column adds three quarters
						// of a width. With width 100 and columns 2 to 5, bwidth = 3*75+100 = 325.
						parent._bwidth = (long) ((parent._maxcol-parent._mincol)*Common.Round((3*parent._width)/(double)4)+parent._width);
						// Rows stack at full height, plus half a height for the shifted columns.
						// With height 87 and rows 1 to 3, bheight = 261+44 = 305.
						parent._bheight = (long) (parent._height*(parent._maxrow-parent._minrow+1)+Common.Round(parent._height/(double)2));
						if (true) break;

					case 19:
						this.state = 22;
						if (parent._bheight>Common.PerYToCurrent((float) (42),ba)) { 
							this.state = 21;
							;}
						if (true) break;

					case 21:
						// board too high: size the hexagons by the available height
						this.state = 22;
						// Dividing by the row span plus 1.5 leaves about one hexagon height spare
						// within the 42 percent, because the board needs only span plus 0.5
						// heights.
						parent._height = (int) (Common.Round(Common.PerYToCurrent((float) (42),ba)/(double)(parent._maxrow-parent._minrow+1.5)));
						// This is the inverse of the width-to-height ratio used above, so the
						// hexagons keep their shape.
						parent._width = (int) (Common.Round(parent._height*2/Common.Sqrt(3)));
						parent._bwidth = (long) ((parent._maxcol-parent._mincol)*Common.Round((3*parent._width)/(double)4)+parent._width);
						parent._bheight = (long) (parent._height*(parent._maxrow-parent._minrow+1)+Common.Round(parent._height/(double)2));
						if (true) break;

					case 22:
						this.state = 23;
						// Centres the occupied columns horizontally. The last term cancels the
						// offset of the empty columns left of mincol.
						parent._shiftx = (float) (Common.PerXToCurrent((float) (50),ba)-Common.Round(parent._bwidth/(double)2)-(parent._mincol-1)*Common.Round((3*parent._width)/(double)4));
						// Centres the occupied rows in the upper 58 percent of the screen,
						// cancelling the empty rows above minrow.
						parent._shifty = (float) (_top_margin+Common.Round(Common.PerYToCurrent((float) (58),ba)/(double)2)-Common.Round(parent._bheight/(double)2)-(parent._minrow-1)*parent._height);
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
						_val = levelMask[_i];
						// This is the highest piece number, not the number of distinct pieces.
						// Missing numbers are skipped further on.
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
						if (levelMask[_j]==_i) { 
							this.state = 35;
						}else {
							this.state = 37;
						}if (true) break;

					case 35:
						this.state = 38;
						_piece[_j] = (int) (1);
						// orgnmask keeps the piece number in the piece's cells, while piece holds
						// 1 there.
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
						// Acts as a continue, so no list entry and no piece is made for this
						// number.
						this.state = 59;
						if (true) break;

					case 44:
						this.state = 59;
						// orgn_masks and pieces_list are appended together, so the same index
						// refers to the same piece in both.
						parent._orgn_masks.Add((Object)(_orgnmask));
						_pzl = new mkm.soft.jigsawdogs.puzzle();
						_pzl._initialize(ba,parent._play_panel,parent._puzzle_type,parent._brows,parent._bcols,parent._trim_mask(_piece,parent._bcols,parent._brows),parent._image,_piece);
						parent._pieces_list.Add((Object)(_pzl));
						if (true) break;

					case 45:
						this.state = 46;
						;
						parent._level_lbl.BringToFront();
						parent._bottom_panel.setTop((int) (0));
						parent._arrangepieces2();
						parent._celebrating = Common.False;
						parent._shinepnl.setVisible(Common.False);
						// Parks the shine view just off the left edge, by its own width.
						parent._shinepnl.setLeft((int) (-parent._shinepnl.getWidth()));
						// short pause so the views can catch up
						Common.Sleep(ba,this,(int) (100));
						this.state = 62;
						return;

					case 46:
						this.state = 51;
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
}
