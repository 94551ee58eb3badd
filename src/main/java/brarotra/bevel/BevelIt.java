/*
 * Adds an embossed bevel to the opaque shape of a bitmap. Bevel marks the fully opaque pixels,
 * then erodes that mask depth times so each pixel counts its distance from the edge. It rescales
 * and blurs that count into a height ramp and lights the ramp's slope from a direction given in
 * degrees. Positive light goes into a highlight map and negative light into a shadow map; both are
 * blurred, faded toward the interior and painted onto a copy of the pixels.
 */
package brarotra.bevel;

import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.BA;

// main class

@BA.ShortName("Bevel")
@BA.Version(1.00f)

public class BevelIt
{
    /**
     * Unit light direction, rewritten at the start of each Bevel call and read only by its shading
     * loop.
     */
    private Triplet LightPos=new Triplet();
    /**
     * Weighted 3x3 average into a new array: centre weight 1, edge neighbours 4, corners 3,
     * summing to 29, with integer division rounding down. The outer ring stays 0, so an array
     * under 3 in either dimension comes back all zero.
     */
    private final int[][]BlurArray(int[][]CanArray)
    {
        int MaxI=CanArray.length-2;
        int MaxJ=CanArray [0].length-2;
        int[][]CanMirror=new int[CanArray.length][CanArray [0].length];
        for(int j=1; j<=MaxJ; j++)
        {
            for(int i=1; i<=MaxI; i++)
            {
                CanMirror[i][j]=(CanArray[i][j]+(CanArray[i][j-1]+CanArray[i-1][j]+CanArray[i+1][j]+CanArray[i][j+1])*4+(CanArray[i-1][j-1]+CanArray[i+1][j-1]+CanArray[i-1][j+1]+CanArray[i+1][j+1])*3)/29;
            }
        }
        return CanMirror;
    }
    /**
     * Rescales in place from MinVal..MaxVal to 0..255, so 3 in 0..5 gives 153. Equal bounds
     * throw ArithmeticException.
     */
    private final int[][]NormalizeArray(int[][]CanArray, long MinVal, long MaxVal)
    {
        int MaxI=CanArray.length-1;
        int MaxJ=CanArray [0].length-1;
        for(int j=0; j<=MaxJ; j++)
        {
            for(int i=0; i<=MaxI; i++)
            {
                CanArray[i][j]=(int)((CanArray[i][j]-MinVal)*255/(MaxVal-MinVal));
            }
        }
        return CanArray;
    }
    public Bitmap Bevel(Bitmap sourcebuffer, long depth, double LightAzimuth, double LightElevation)
    {
        int w,h;
        w= sourcebuffer.getWidth();
        h= sourcebuffer.getHeight();
        int[]c=new int[w*h];
        int[][]Colour=new int [w][h];
        int[][]Mask=new int [w][h];
        int[][]Mirror=new int [w][h];
        int[][]Copy=new int [w][h];
        int[][]HighlightCan=new int [w][h];
        int[][]ShadowCan=new int [w][h];
        // Degrees to radians. Y is negated so that an azimuth of 90 points toward smaller row
        // indices, which is up the image. The vector has length 1, so the dot product below is a
        // cosine.
        double LightRadAzimuth=3.14159*LightAzimuth/180;
        double LightRadElevation=3.14159*LightElevation/180;
        LightPos.X=Math.cos(LightRadElevation)*Math.cos(LightRadAzimuth);
        LightPos.Y=-Math.cos(LightRadElevation)*Math.sin(LightRadAzimuth);
        LightPos.Z=Math.sin(LightRadElevation);
        sourcebuffer.getPixels(c, 0, w, 0, 0, w, h);
        int f=0;
        //Getting colour values and encoding into mask
        for(int j=0; j<h; j++)
        {
            for(int i=0; i<w; i++)
            {
                Colour[i][j]=c[f];
                f++;
                if(Color.alpha(Colour[i][j])<255)
                {
                    Mask[i][j]=0;
                    Mirror[i][j]=0;
                }
                else
                {
                    Mask[i][j]=1;
                    Mirror[i][j]=1;
                }
            }
        }
        //Creating Maps
        for(int k=1; k<=depth; k++)
        {
            for(int j=1; j<=h-2; j++)
            {
                for(int i=1; i<=w-2; i++)
                {
                    if(Mirror[i][j]!=0 && Mirror[i][j-1]!=0 && Mirror[i-1][j]!=0 && Mirror[i+1][j]!=0 && Mirror[i][j+1]!=0)
                    {
                        Copy[i][j]=1;
                        Mask[i][j]++;
                    }
                    else
                    {
                        Copy[i][j]=0;
                    }
                }
            }
            // Mirror takes this pass's result, and Copy gets a separate array so the next pass
            // never reads cells it is writing.
            int[][]Temp=new int [w][h];
            Mirror=Copy;
            Copy=Temp;
        }
        // The highest level is depth+1, so with depth 4 level 5 maps to 255; blurring then softens
        // the steps into a ramp.
        Mask=NormalizeArray(Mask, 0, depth+1);
        Mask=BlurArray(Mask);
        Triplet Grad=new Triplet();
        Triplet Temp=new Triplet();
        for(int j=1; j<=h-2; j++)
        {
            for(int i=1; i<=w-2; i++)
            {
                // Only the ramp is shaded: flat outside (0) and flat interior (255) are skipped.
                if(Mask[i][j]!=0 && Mask[i][j]!=255)
                {
                    // The slope is measured against the weighted right column and the lower row;
                    // with Z=1, Gradient is the cosine between this normal and the light, in
                    // -1..1. For example, a flat spot lit from elevation 90 gives Gradient 1 and
                    // highlight 255.
                    Grad.X=Mask[i][j]-((Mask[i+1][j-1]+Mask[i+1][j]*2+Mask[i+1][j+1])*.25);
                    Grad.Y=Mask[i][j]-((Mask[i-1][j+1]+Mask[i][j+1]*2+Mask[i+1][j+1])*.25);
                    Grad.Z=1;
                    double Gradient=Temp.DotTriplet(Grad,LightPos)/Temp.NormTriplet(Grad);
                    if(Gradient>0)
                    {
                        HighlightCan[i][j] =(int)(Gradient*255);
                    }
                    else
                    {
                        ShadowCan[i][j] =(int)(-Gradient*255);
                    }
                }
            }
        }
        for(int i=1; i<=3; i++)
        {
            HighlightCan=BlurArray(HighlightCan);
            ShadowCan=BlurArray(ShadowCan);
        }
        //Scale by reverse mask value
        for(int j=0; j<=h-1; j++)
        {
            for(int i=0; i<=w-1; i++)
            {
                // Mask 153 keeps 102/255 of the value, so a highlight of 200 becomes 80; light
                // fades toward the interior.
                HighlightCan[i][j]=HighlightCan[i][j]*(255-Mask[i][j])/255;
            }
        }
        for(int j=0; j<=h-1; j++)
        {
            for(int i=0; i<=w-1; i++)
            {
                ShadowCan[i][j]=ShadowCan[i][j]*(255-Mask[i][j])/255;
            }
        }
        //Paint highlight and shadow
        int red, grn, blu, trd;
        Bitmap outputbuffer=Bitmap.createBitmap(w, h, sourcebuffer.getConfig());
        f=0;

        for(int j=0; j<=h-1; j++)
        {
            for(int i=0; i<=w-1; i++)
            {
                // Shadow darkens each channel by (255-s)/255. Highlight then blends the darkened
                // result toward white as c*(255-h)/255+h. Color.rgb gives alpha 255, which matches
                // the opaque pixels chosen here.
                if(!(Color.alpha(Colour[i][j])<255 || (Mask[i][j]==0 || Mask[i][j]==255)))
                {
                    if(ShadowCan[i][j] >0)
                    {
                        red = Color.red(Colour[i][j]);
                        grn = Color.green(Colour[i][j]);
                        blu = Color.blue(Colour[i][j]);
                        trd=255-ShadowCan[i][j];
                        Colour[i][j] = Color.rgb(red*trd/255,grn*trd/255,blu*trd/255);
                    }
                    if(HighlightCan[i][j] >0)
                    {
                        red = Color.red(Colour[i][j]);
                        grn = Color.green(Colour[i][j]);
                        blu = Color.blue(Colour[i][j]);
                        trd=255-HighlightCan[i][j];
                        Colour[i][j] = Color.rgb(red*trd/255+HighlightCan[i][j], grn*trd/255+HighlightCan[i][j], blu*trd/255+HighlightCan[i][j]);
                    }
                }
                // Every pixel, changed or not, is written back in the same row-major order it was
                // read.
                c[f] = Colour[i][j];
                f++;
            }
        }
        outputbuffer.setPixels(c, 0, w, 0, 0, w, h);
        return outputbuffer;
    }
}
