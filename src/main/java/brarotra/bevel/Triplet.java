/*
 * Holds a 3D vector and gives a vector's length and the dot product of two; both methods read only
 * their arguments, never this.
 */
package brarotra.bevel;

public class Triplet
 {
     public double X;
     public double Y;
     public double Z;
 
     //Math functions
     public double NormTriplet(Triplet Tri)
     {
         return Math.sqrt(Tri.X*Tri.X+Tri.Y*Tri.Y+Tri.Z*Tri.Z);
     }
     public double DotTriplet(Triplet Tri,Triplet Tri2)
     {
         return Tri.X*Tri2.X+Tri.Y*Tri2.Y+Tri.Z*Tri2.Z;
     }
 }
