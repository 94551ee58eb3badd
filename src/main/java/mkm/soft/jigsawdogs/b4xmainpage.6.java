package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.AB.ABExtDrawing.ABExtDrawing;
import com.mkm.soft.GenerateLevel;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public keyvaluestore _levels = null;
    public CanvasWrapper.RectWrapper _sticky_area = null;
    public int _width = 0;
    public int _height = 0;
    public CanvasWrapper.BitmapWrapper _boardbmp = null;
    public CanvasWrapper.BitmapWrapper _maskbmp = null;
    public TypefaceWrapper _pkgfont = null;
    public boolean _bgm_on = false;
    public GenerateLevel _genratelevel = null;
    public Timer _awake_timer = null;
    public SoundPoolWrapper _audio = null;
    public int _bkgrnd_id = 0;
    public List _levelslist = null;
    public CanvasWrapper.BitmapWrapper _shinebmp = null;
    public CanvasWrapper.BitmapWrapper _bkgrndbmp = null;
    public CanvasWrapper.BitmapWrapper _introbmp = null;
    public float _sr = 0.0F;
    public ABExtDrawing _extdrw = null;
    public ABExtDrawing.ABPaint _bmppaint = null;
    public PanelWrapper _play_panel = null;
    public ImageViewWrapper _board_panel = null;
    public PanelWrapper _bottom_panel = null;
    public CanvasWrapper.BitmapWrapper _stickybmp = null;
    public CanvasWrapper _stkyvas = null;
    public CanvasWrapper _boardvas = null;
    public CanvasWrapper _maskvas = null;
    public PanelWrapper _home_panel = null;
    public int _brows = 0;
    public int _bcols = 0;
    public List _pieces_list = null;
    public String _puzzle_type = "";
    public PanelWrapper _prot_pnl = null;
    public LabelWrapper _pause_btn = null;
    public ProgressBarWrapper _progs = null;
    public boolean _canpause = false;
    public PanelWrapper _protection_pnl = null;
    public ImageViewWrapper _imageview = null;
    public ImageViewWrapper _stickypanel = null;
    public ImageViewWrapper _maskimgv = null;
    public ImageViewWrapper _shinepnl = null;
    public popup _pop = null;
    public b4xloadingindicator _loadingindctr = null;
    public AdViewWrapper _bannerad = null;
    public gifads _customads = null;
    public int _gifads_top = 0;
    public main _main = null;
    public utils _utils = null;

    // State machine for the resumable B4XPage_Created sub
    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        ImageViewWrapper _imgv = null;
        Reflection _r = null;
        ImageViewWrapper _stkyimgv = null;
        Reflection _r2 = null;
        b4xmainpage parent;
        B4XViewWrapper _root1;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The states run in the order 0, 25, 26, 1, (3), 6, 7, (9), 12, 13, (15), 18, 27, 19,
            // (21), 24. Each return after Sleep resumes at the state set just before it.
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0: {
                        this.state = 1;
                        parent._root = _root1;
                        // _sr caps the drawing scale so offscreen bitmaps are at most 720 px wide.
                        // On a 1080 px wide screen it is 720/1080 = 0.667, and on a 600 px screen
                        // it is 1.0, so no upscaling happens.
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
                        // This short sleep returns control so the intro image can be drawn before
                        // the logo is hidden.
                        Common.Sleep(ba, this, 10);
                        // This overwrites the state set at the top of case 0, so the next resume
                        // runs case 25.
                        this.state = 25;
                        return;
                    }
                    case 1: {
                        this.state = 6;
                        // The font is loaded from assets only once. If it is already initialized,
                        // it is reused.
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
                        // The progress bar is square, 20%x on both sides, and sits at 40%x, 60%y.
                        parent._root.AddView(parent._progs.getObject(), Common.PerXToCurrent(40.0F, ba),
                                Common.PerYToCurrent(60.0F, ba), Common.PerXToCurrent(20.0F, ba),
                                Common.PerXToCurrent(20.0F, ba));
                        parent._genratelevel.Initialize(utils._getk(ba));
                        parent._initializeaudio();
                        parent._pop._initialize(ba,
                                (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) parent._root.getObject()));
                        // This hidden full-screen panel gets its touch listener through
                        // reflection, with events going to protection_Touch.
                        parent._protection_pnl.Initialize(ba, "");
                        parent._root.AddView(parent._protection_pnl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba),
                                Common.PerYToCurrent(100.0F, ba));
                        parent._protection_pnl.setVisible(false);
                        _r = new Reflection();
                        _r.Target = parent._protection_pnl.getObject();
                        _r.SetOnTouchListener(ba, "protection_Touch");
                        // Every 15 seconds the timer raises the "awake" event.
                        parent._awake_timer.Initialize(ba, "awake", 15000L);
                        parent._awake_timer.setEnabled(true);
                        // Hex cell size: 8 columns across the screen, height rounded up to an even number
                        parent._width = (int) Common.Round(Common.PerXToCurrent(100.0F, ba) / 8.0);
                        parent._height = (int) Common.Round(parent._width * Common.Sqrt(3.0) / 2.0);
                        // An odd height gets 1 added, so the height is always even. With a 1080 px
                        // width: 135 * sqrt(3) / 2 = 116.9, which rounds to 117 and becomes 118.
                        parent._height = parent._height % 2 + parent._height;
                        parent._board_panel.Initialize(ba, "");
                        parent._maskimgv.Initialize(ba, "");
                        // This Rect is given as left, top, right and bottom. The sticky area spans
                        // from 54%y to 78%y, which is 24%y tall.
                        parent._sticky_area.Initialize(Common.PerXToCurrent(0.0F, ba), Common.PerYToCurrent(54.0F, ba),
                                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(78.0F, ba));
                        // The board stops 2%y above the sticky area, at 52%y.
                        parent._play_panel.AddView(parent._board_panel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, ba),
                                parent._sticky_area.getTop() - Common.PerYToCurrent(2.0F, ba));
                        parent._board_panel.setGravity(Gravity.FILL);
                        parent._bottom_panel.Initialize(ba, "");
                        parent._play_panel.AddView(parent._bottom_panel.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, ba), Common.PerYToCurrent(100.0F, ba));
                        // The mask starts at 5%y and is 7%y shorter than the sticky top. Its
                        // bottom therefore lines up with the board's bottom at 52%y.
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
                        // The flare panel starts at a negative left equal to its bitmap width, so
                        // it begins off-screen to the left. It is enlarged by 1/_sr.
                        parent._play_panel.AddView(parent._shinepnl.getObject(), -parent._shinebmp.getWidth(),
                                parent._maskimgv.getTop(),
                                (int) (parent._shinebmp.getWidth() / (double) parent._sr),
                                (int) (parent._shinebmp.getHeight() / (double) parent._sr));
                        parent._shinepnl.setGravity(Gravity.FILL);
                        parent._shinepnl.setBitmap(parent._shinebmp.getObject());
                        parent._stickypanel.Initialize(ba, "");
                        // The sticky panel extends 20%x past the right edge and 5%y below the
                        // sticky area.
                        parent._bottom_panel.AddView(parent._stickypanel.getObject(), parent._sticky_area.getLeft(),
                                parent._sticky_area.getTop(),
                                parent._sticky_area.getWidth() + Common.PerXToCurrent(20.0F, ba),
                                parent._sticky_area.getHeight() + Common.PerYToCurrent(5.0F, ba));
                        parent._stickypanel.setGravity(Gravity.FILL);
                        // The bitmap is the view size times _sr. The canvas is then scaled by _sr,
                        // so drawing in view pixels fits the smaller bitmap. For example, a 1080
                        // px view gives a 720 px bitmap.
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
                        // This frame sits 1%y above the sticky area and is 2%y taller, leaving 1%y
                        // on each side. SendToBack keeps it behind the sticky panel.
                        parent._bottom_panel.AddView(_stkyimgv.getObject(), parent._sticky_area.getLeft(),
                                parent._sticky_area.getTop() - Common.PerYToCurrent(1.0F, ba),
                                parent._sticky_area.getWidth(),
                                Common.PerYToCurrent(2.0F, ba) + parent._sticky_area.getHeight());
                        _stkyimgv.setBitmap(utils._loadbitmapratio(ba, File.getDirAssets(), "stky2.png",
                                _stkyimgv.getWidth(), _stkyimgv.getHeight(), false).getObject());
                        _stkyimgv.SendToBack();
                        parent._preparebuttons();
                        // This bitmap depends on the board panel's size, which is set when it is
                        // added above. It follows the same _sr scaling as the sticky bitmap.
                        parent._boardbmp.InitializeMutable((int) (parent._board_panel.getWidth() * parent._sr),
                                (int) (parent._board_panel.getHeight() * parent._sr));
                        parent._boardvas.Initialize2(parent._boardbmp.getObject());
                        parent._extdrw.scale(parent._boardvas, parent._sr, parent._sr);
                        parent._preparelabels();
                        parent._prot_pnl.Initialize(ba, "");
                        // This panel covers the screen from the top down to the sticky area's
                        // bottom (78%y). Its touches go to Panel1_Touch.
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
                        if (Common.Not(parent._bgm_on)) {
                            this.state = 9;
                        }
                        break;
                    }
                    case 9: {
                        this.state = 12;
                        // With background music off, the background track is paused.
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
                        if ((double) Common.PerYToCurrent(100.0F, ba) / (double) Common.PerXToCurrent(100.0F, ba)
                                > 1.3333333333333333) {
                            this.state = 15;
                        }
                        break;
                    }
                    case 15: {
                        this.state = 18;
                        parent._customads._initialize(ba, parent._play_panel, parent._gifads_top,
                                Common.PerXToCurrent(24.0F, ba));
                        break;
                    }
                    case 18: {
                        this.state = 19;
                        // The bottom panel is raised after the ads are added, so the sticky area
                        // is drawn over them.
                        parent._bottom_panel.BringToFront();
                        parent._keepscreenon(true);
                        // The next resume runs case 27, which builds the board.
                        Common.Sleep(ba, this, 2000);
                        this.state = 27;
                        return;
                    }
                    case 19: {
                        this.state = 24;
                        // The banner is only raised if it has been initialized.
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
                        // The level is created before pausing is enabled and the pause button is
                        // raised.
                        parent._new_level();
                        parent._canpause = true;
                        parent._pause_btn.BringToFront();
                        parent._setnotifications();
                        break;
                    }
                    case 25: {
                        this.state = 1;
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
                        // The levels list is read with a password made from the first 59 bytes of
                        // the encrypted key, decoded as UTF-8. Encrypt must return at least 59
                        // bytes, or the conversion fails.
                        parent._levelslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) parent._levels._getencrypted("levels",
                                        Common.BytesToString(parent._genratelevel.Encrypt(utils._getk(ba)),
                                                0, 59, "UTF-8")));
                        // Pausing stays disabled while loading. It is only enabled in case 24,
                        // after the first level exists.
                        parent._canpause = false;
                        break;
                    }
                    case 27: {
                        this.state = 19;
                        // The hex board is 10 columns by 8 rows. calculatewh must run before
                        // createstickyboard.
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
}
