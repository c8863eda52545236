/*
 * Stand-in for the vendor platform SDK's exit listener (com.bridetra.platform.DkExitListener), not
 * in the tree: the game's hook told when the player confirms leaving in the exit dialog.
 */
package com.bridetra.platform;

public interface DkExitListener {
    void exitGame();
}
