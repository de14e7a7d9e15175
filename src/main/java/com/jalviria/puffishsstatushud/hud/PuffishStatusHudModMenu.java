/*
 * Gives Mod Menu this mod's config screen; the method reference receives the parent screen Mod
 * Menu passes in.
 */
package com.jalviria.puffishsstatushud.hud;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class PuffishStatusHudModMenu implements ModMenuApi
{
  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory()
  {
    return HudConfigScreen::create;
  }
}
