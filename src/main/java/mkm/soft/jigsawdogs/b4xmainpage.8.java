package mkm.soft.jigsawdogs;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

/**
 * Page object that owns the two key-value stores, the analytics and ads helpers, the music and
 * effect switches, and the sound ids used for playback.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
  public Common __c = null;
  public keyvaluestore _savings = null;
  public keyvaluestore _levels = null;
  public FirebaseAnalyticsWrapper _analytics = null;
  public boolean _bgm_on = false;
  public boolean _sfx_on = false;
  public SoundPoolWrapper _audio = null;
  /**
   * Sound ids stay 0 until InitializeAudio has loaded the matching file.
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
  public adshelper _ads = null;

  /**
   * Startup sequence: analytics, the levels file, the stores, ad consent, then the mobile ads SDK.
   * Each wait returns to the caller and resumes at the state set just before that return.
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
                    // Analytics is initialized only when Play services are present; otherwise that
                    // step is skipped.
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
                    // The bundled levels.json is copied only when no internal "levels" file
                    // exists, so an existing copy is never overwritten.
                    if (!parent.__c.File.Exists(parent.__c.File.getDirInternal(),"levels")) { 
                        state = 9;
                    } 
                    break;
                case 9:
                    state = 10;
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
                    // Re-checks every 100 ms; resuming at 22 leads back to the existence check at
                    // 10.
                    parent.__c.Sleep(ba,this,100);
                    this.state = 22;
                    return;
                case 13:
                    state = 14;
                    break;
                case 14:
                    state = 15;
                    // The levels store opens the internal copy, so this must come after the copy
                    // has appeared.
                    parent._levels._initialize(ba,parent.__c.File.getDirInternal(),"levels");
                    parent._savings._initialize(ba,parent.__c.File.getDirInternal(),"savings");
                    parent._getvariables();
                    parent._ads._initialize(ba);
                     
                    break;
                case 15:
                    state = 18;
                    // Consent info is requested only when the status is UNKNOWN or REQUIRED.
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
                    // The status is read again here because the request above may have changed it.
                    // The form is shown only if consent is still REQUIRED and a form is available.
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
                    // The mobile ads SDK starts only after the consent steps. Ads are set up once
                    // it raises mobileads_ready.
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
 * Loads the music and effect switches from savings, then loads the sounds in small batches.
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
                    // Both switches default to on and keep that value when no saved key exists.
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
                    // Each zero-length sleep yields to the message loop, so loading the sound
                    // files does not block the UI in one long call.
                    parent.__c.Sleep(ba, this, 0);
                    this.state = 13;
                    return;
                case 13:
                    state = -1;
                    // The pool allows up to 8 streams to play at the same time.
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
}
