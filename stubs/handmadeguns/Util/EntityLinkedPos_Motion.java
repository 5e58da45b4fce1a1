// Stand-in for the handmadeguns mod's marker of an entity's position and motion.
package handmadeguns.Util;

public class EntityLinkedPos_Motion {
    public int entityID, markerID, livingTime;
    public boolean displayPredicate;
    public double posX, posY, posZ, motionX, motionY, motionZ;

    public void updateData(EntityLinkedPos_Motion other) {
        entityID = other.entityID;
        displayPredicate = other.displayPredicate;
        posX = other.posX;
        posY = other.posY;
        posZ = other.posZ;
        motionX = other.motionX;
        motionY = other.motionY;
        motionZ = other.motionZ;
    }
}
