/*
 * Pairs a placement name with its id, as selectPlacementData reads them from placement_master by
 * name; plain getters and setters only.
 */
package utils;

import java.io.Serializable;

public class PlacementBean implements Serializable {

    String placement_name ;
    String placement_id ;

    public String getPlacement_name() {
        return placement_name;
    }

    public void setPlacement_name(String placement_name) {
        this.placement_name = placement_name;
    }

    public String getPlacement_id() {
        return placement_id;
    }

    public void setPlacement_id(String placement_id) {
        this.placement_id = placement_id;
    }
}
