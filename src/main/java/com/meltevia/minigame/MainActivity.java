package com.meltevia.minigame;

import android.app.Activity;

/**
 * Stand-in for the game's main screen: the game's engine is not part of this project.
 */
public class MainActivity extends Activity {
}
