/*
 * Lets Mod Menu open the HUD settings by returning the create factory from the hud package's
 * HudConfigScreen, named with its full path.
 */
package com.jalviria.puffishsstatushud.mixin.hud;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class PuffishStatusHudModMenu implements ModMenuApi
{
  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory()
  {
    return com.jalviria.puffishsstatushud.hud.HudConfigScreen::create;
  }
}
