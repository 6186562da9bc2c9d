// Stand-in for AMap's DrivePath (com.amap.api.services.route): a driving path, its length in metres and its steps.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private float distance;
    private List<DriveStep> steps;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
