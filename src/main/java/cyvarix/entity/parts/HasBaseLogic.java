/*
 * Lets code reach any entity's BaseLogic without knowing its concrete class.
 */
package cyvarix.entity.parts;

import cyvarix.entity.parts.logics.BaseLogic;

public interface HasBaseLogic {
    BaseLogic getBaseLogic();
}
