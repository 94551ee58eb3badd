// Stand-in for the app's gifads class module (its own cross-promotion ads): a plain stand-in (no ads are shown).
package mkm.soft.jigsawdogs;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class gifads extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "mkm.soft.jigsawdogs.gifads");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public String  _class_globals() throws Exception{
return "";
}
/**
 * The page passes its play panel, the top of the ads area (just below the Next button) and the
 * ads' size (24%x). Nothing is shown there.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent1,int _top1,int _size1) throws Exception{
innerInitialize(_ba);
return "";
}
}
