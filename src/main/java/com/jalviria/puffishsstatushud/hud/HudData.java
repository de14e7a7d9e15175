/*
 * Immutable snapshot of one skill's level, experience and point counts.
 */
package com.jalviria.puffishsstatushud.hud;

public record HudData(
    String id, 
    int level, 
    int currentExp, 
    int requiredExp, 
    int pointsLeft, 
    int earnedPoints
) {}
