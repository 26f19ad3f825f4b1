package com.telrorix.scene;

import com.telrorix.base.BaseScene;
import java.util.ArrayList;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener,
		MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener {

	// ========================================== FIELDS ==========================================
	private MenuScene upgrademenu;
	private MenuScene bankmenu;
	private MenuScene objectsmenu;
	private MenuScene truthwindow;
	private MenuScene currentscene;
	private MenuScene shopwindow;

	private IMenuItem truthwindowok;

	private IMenuItem option1, option2, option3, option4, option5, option6;
	private AnimatedButtonSpriteMenuItem upgradepowerline, upgrademoneybag,
			upgradetwoxtime, upgradeangel, upgradedevil;

	private LoopScrollMenu menu;
	private ArrayList<AnimatedSprite> menubuttons;

	int moneypower;


	private int powerline, moneybag, twoxtime, angel, devil;
	private int icecream, strawberry, hotdog, burger, tennisball, eightball,
			basketball, soccerball, football, pumpkin, firecracker, grenade,
			skull, colacan, snowball, christmasball, gift;


	// =========================================== METHODS ============================================

	/*********************OBJECTS MENU ISSUES*************************/
	private void createobjectsmenu() {
		// Creation
		objectsmenu = new MenuScene(this.camera);
		// Binding on down and move keeps a drag routed to the scrolling menu even after the finger
		// leaves its bounds. This lets the list scroll by swiping.
		objectsmenu.setTouchAreaBindingOnActionDownEnabled(true);
		objectsmenu.setTouchAreaBindingOnActionMoveEnabled(true);
		objectsmenu.setBackgroundEnabled(false);
		menubuttons = new ArrayList<AnimatedSprite>();
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item1, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item2, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item3, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item4, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item5, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item6, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item7, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item8, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item9, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item10, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item11, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item12, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item13, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item14, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item15, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item16, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item17, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item18, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item19, vbom));
		menubuttons.add(new AnimatedSprite(0, 0, resourcesManager.item20, vbom));
		// Tiles are set before the sprites are handed to the loop menu, so the first frame already
		// shows owned and unowned states.
		updatemenubuttonstate();
		menu = new LoopScrollMenu(menubuttons, 240, 430, 400, 470) {
			@Override
			public void onFocusOffset(ArrayList<IEntity> pMenuList,
					float pOffset) {
				for (int sc = 0; sc < GameScene.this.menubuttons.size() - 1; sc++) {
					menubuttons.get(sc).setScale(1f);
				}
			}

			@Override
			public void onSettle(ArrayList<AnimatedSprite> pMenuList,
					int pFocusItemIndex) {
				super.onSettle(pMenuList, pFocusItemIndex);
			}

		};
		// Setting up the menu
		menu.registerListener(this);
		// Seven of the twenty sprites are visible at once; the rest scroll in as the loop turns.
		menu.setItemsShown(7);
		// The loop menu is both attached and registered, because attaching only draws it and
		// touches reach it only once it is registered.
		objectsmenu.attachChild(menu); // Attach loop_menu to scene.
		objectsmenu.registerTouchArea(menu); // Register menu to scene as a
												// touch area
		objectsmenu.buildAnimations();
		objectsmenu.setBackgroundEnabled(false);
		objectsmenu.setOnMenuItemClickListener(this);
		// setChildScene replaces any child already on shopwindow, so only one of the objects, bank
		// or upgrade menus is shown at a time. shopwindow must exist before this method is called.
		shopwindow.setChildScene(objectsmenu);
	}

	private void createbankmenu() {
		// Creation
		bankmenu = new MenuScene(this.camera);
		// The ids 24 to 29 here, 30 to 34 for upgrades and 35 for the confirmation button are what
		// the click listener uses to tell items apart, so they must stay unique.
		option1 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				24, this.resourcesManager.option1g,
				vbom), 1.1f, 1f);
		option2 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				25, this.resourcesManager.option2g,
				vbom), 1.1f, 1f);
		option3 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				26, this.resourcesManager.option3g,
				vbom), 1.1f, 1f);
		option4 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				27, this.resourcesManager.option4g,
				vbom), 1.1f, 1f);
		option5 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				28, this.resourcesManager.option5g,
				vbom), 1.1f, 1f);
		option6 = new ScaleMenuItemDecorator(new SpriteMenuItem(
				29, this.resourcesManager.option6g,
				vbom), 1.1f, 1f);
		bankmenu.addMenuItem(option1);
		bankmenu.addMenuItem(option2);
		bankmenu.addMenuItem(option3);
		bankmenu.addMenuItem(option4);
		bankmenu.addMenuItem(option5);
		bankmenu.addMenuItem(option6);
		bankmenu.buildAnimations();
		bankmenu.setBackgroundEnabled(false);
		// Setting up menu positions
		option1.setPosition(240, 610);
		option2.setPosition(240, 535);
		option3.setPosition(240, 460);
		option4.setPosition(240, 385);
		option5.setPosition(240, 310);
		option6.setPosition(240, 235);
		bankmenu.setOnMenuItemClickListener(this);
		// Replaces whatever submenu shopwindow was showing with the bank menu.
		shopwindow.setChildScene(bankmenu);
	}

	/*********************UPGRADE-MENU ISSUES*************************/

	public void createupgrademenu() {
		// Creation
		upgrademenu = new MenuScene(this.camera);
		upgradepowerline = new AnimatedButtonSpriteMenuItem(
				30,
				this.resourcesManager.upgradepowerline, vbom);
		upgrademoneybag = new AnimatedButtonSpriteMenuItem(
				31,
				this.resourcesManager.upgrademoneybag, vbom);
		upgradetwoxtime = new AnimatedButtonSpriteMenuItem(
				32,
				this.resourcesManager.upgradetwoxtime, vbom);
		upgradeangel = new AnimatedButtonSpriteMenuItem(
				33,
				this.resourcesManager.upgradeangel, vbom);
		upgradedevil = new AnimatedButtonSpriteMenuItem(
				34,
				this.resourcesManager.upgradedevil, vbom);
		upgrademenu.addMenuItem(upgradepowerline);
		upgrademenu.addMenuItem(upgrademoneybag);
		upgrademenu.addMenuItem(upgradetwoxtime);
		upgrademenu.addMenuItem(upgradeangel);
		upgrademenu.addMenuItem(upgradedevil);
		upgrademenu.buildAnimations();
		upgrademenu.setBackgroundEnabled(false);
		// Setting up menu positions
		upgradepowerline.setPosition(240, 600);
		upgrademoneybag.setPosition(240, 510);
		upgradetwoxtime.setPosition(240, 420);
		upgradeangel.setPosition(240, 330);
		upgradedevil.setPosition(240, 240);
		upgrademenu.setOnMenuItemClickListener(this);
		shopwindow.setChildScene(upgrademenu);
		// Runs last because the upgrade items it updates exist only after they are built above.
		updateupgradebuttonstate();
	}
	
	/**
	 * A purchase succeeds when the balance exactly covers the price: with moneypower 100 and a
	 * price of 100 the check passes and the balance drops to 0. On failure nothing is charged and
	 * no sound or score change happens.
	 */
	public boolean checkpurchase(final int recievedvalue) {

		boolean result;
		if (moneypower - recievedvalue >= 0) {
			result = true;
			// The cling and the deduction happen only on the success path, so a caller can use the
			// return value alone to decide whether to unlock the item.
			createcling();
			moneyscore(-recievedvalue);
		} else {
			result = false;
		}
		return result;
	}

	public void createtruthwindow(MenuScene correctmenu) {
		// create a truthwindow in that scene that called it
		truthwindow = new MenuScene(this.camera);

		// Truthwindow sprite which is moved to a specific position
		final Sprite truthwindowsprite = new Sprite(240, 400,
				this.resourcesManager.truthwindow, this.vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				pAreaTouchEvent.getAction();
				// Swallow touches so they don't reach the menu below
				return true;
			}

		};

		// Dimmed backdrop behind the window
		final Rectangle black = new Rectangle(240, 400, 480, 800, vbom);
		// The rectangle is 480 by 800 and centred at 240, 400, so it covers the whole screen. It
		// is attached before the window sprite so it is drawn underneath.
		black.setColor(Color.BLACK);
		black.setAlpha(0.8f);
		truthwindow.attachChild(black);

		truthwindowok = new ScaleMenuItemDecorator(new SpriteMenuItem(
				35, this.resourcesManager.truthwindowok, vbom),
				1.1f, 1f);

		truthwindow.attachChild(truthwindowsprite);
		truthwindow.addMenuItem(truthwindowok);
		truthwindow.buildAnimations();
		truthwindow.setBackgroundEnabled(false);

		truthwindowok.setPosition(240, 320);
		// Registering the window sprite as a touch area lets its handler consume taps on the
		// window body, so they never reach the menu beneath.
		truthwindow.registerTouchArea(truthwindowsprite);
		truthwindow.setOnMenuItemClickListener(this);
		// The confirmation window is stacked on the menu that asked for it. currentscene records
		// that menu so it can be returned to when the window closes.
		correctmenu.setChildScene(truthwindow);
		currentscene = correctmenu;

	}

	public boolean checkuserconfirmation() {

		return false;
	}

	/**
	 * Requires menubuttons to hold at least 20 entries, so it must run after createobjectsmenu
	 * fills the list.
	 */
	public void updatemenubuttonstate() {
		// Every button is reset to scale 1 before tiles are set, so a button left enlarged by the
		// scroll focus is drawn at normal size after a refresh.
		for (int s = 0; s <= (menubuttons.size() - 1); s++) {
			menubuttons.get(s).setScale(1f);
		}
		// Only buttons 3 to 19 are tied to an owned-item field, in the order icecream to gift.
		// Buttons 0 to 2 always keep the tile they already have. A field of 0 shows tile 0 and 1
		// shows tile 1; any other value leaves that button's tile unchanged.
		if (icecream == 0) {
			menubuttons.get(3).setCurrentTileIndex(0);
		} else if (icecream == 1) {
			menubuttons.get(3).setCurrentTileIndex(1);
		}
		if (strawberry == 0) {
			menubuttons.get(4).setCurrentTileIndex(0);
		} else if (strawberry == 1) {
			menubuttons.get(4).setCurrentTileIndex(1);
		}
		if (hotdog == 0) {
			menubuttons.get(5).setCurrentTileIndex(0);
		} else if (hotdog == 1) {
			menubuttons.get(5).setCurrentTileIndex(1);
		}
		if (burger == 0) {
			menubuttons.get(6).setCurrentTileIndex(0);
		} else if (burger == 1) {
			menubuttons.get(6).setCurrentTileIndex(1);
		}
		if (tennisball == 0) {
			menubuttons.get(7).setCurrentTileIndex(0);
		} else if (tennisball == 1) {
			menubuttons.get(7).setCurrentTileIndex(1);
		}
		if (eightball == 0) {
			menubuttons.get(8).setCurrentTileIndex(0);
		} else if (eightball == 1) {
			menubuttons.get(8).setCurrentTileIndex(1);
		}
		if (basketball == 0) {
			menubuttons.get(9).setCurrentTileIndex(0);
		} else if (basketball == 1) {
			menubuttons.get(9).setCurrentTileIndex(1);
		}
		if (soccerball == 0) {
			menubuttons.get(10).setCurrentTileIndex(0);
		} else if (soccerball == 1) {
			menubuttons.get(10).setCurrentTileIndex(1);
		}
		if (football == 0) {
			menubuttons.get(11).setCurrentTileIndex(0);
		} else if (football == 1) {
			menubuttons.get(11).setCurrentTileIndex(1);
		}
		if (pumpkin == 0) {
			menubuttons.get(12).setCurrentTileIndex(0);
		} else if (pumpkin == 1) {
			menubuttons.get(12).setCurrentTileIndex(1);
		}
		if (firecracker == 0) {
			menubuttons.get(13).setCurrentTileIndex(0);
		} else if (firecracker == 1) {
			menubuttons.get(13).setCurrentTileIndex(1);
		}
		if (grenade == 0) {
			menubuttons.get(14).setCurrentTileIndex(0);
		} else if (grenade == 1) {
			menubuttons.get(14).setCurrentTileIndex(1);
		}
		if (skull == 0) {
			menubuttons.get(15).setCurrentTileIndex(0);
		} else if (skull == 1) {
			menubuttons.get(15).setCurrentTileIndex(1);
		}
		if (colacan == 0) {
			menubuttons.get(16).setCurrentTileIndex(0);
		} else if (colacan == 1) {
			menubuttons.get(16).setCurrentTileIndex(1);
		}
		if (snowball == 0) {
			menubuttons.get(17).setCurrentTileIndex(0);
		} else if (snowball == 1) {
			menubuttons.get(17).setCurrentTileIndex(1);
		}
		if (christmasball == 0) {
			menubuttons.get(18).setCurrentTileIndex(0);
		} else if (christmasball == 1) {
			menubuttons.get(18).setCurrentTileIndex(1);
		}
		if (gift == 0) {
			menubuttons.get(19).setCurrentTileIndex(0);
		} else if (gift == 1) {
			menubuttons.get(19).setCurrentTileIndex(1);
		}
	}

	/**
	 * Each upgrade level maps to a tile, with higher levels using lower tile indices. For example,
	 * powerline 5 shows tile 4 and powerline 12 shows tile 0. A value outside the listed steps
	 * leaves the tile unchanged.
	 */
	public void updateupgradebuttonstate() {
		if (powerline == 5) {
			upgradepowerline.setCurrentTileIndex(4);
		} else if (powerline == 7) {
			upgradepowerline.setCurrentTileIndex(3);
		} else if (powerline == 8) {
			upgradepowerline.setCurrentTileIndex(2);
		} else if (powerline == 10) {
			upgradepowerline.setCurrentTileIndex(1);
		} else if (powerline == 12) {
			upgradepowerline.setCurrentTileIndex(0);
		}
		if (moneybag == 100) {
			upgrademoneybag.setCurrentTileIndex(4);
		} else if (moneybag == 200) {
			upgrademoneybag.setCurrentTileIndex(3);
		} else if (moneybag == 300) {
			upgrademoneybag.setCurrentTileIndex(2);
		} else if (moneybag == 400) {
			upgrademoneybag.setCurrentTileIndex(1);
		} else if (moneybag == 500) {
			upgrademoneybag.setCurrentTileIndex(0);
		}
		if (twoxtime == 5) {
			upgradetwoxtime.setCurrentTileIndex(4);
		} else if (twoxtime == 10) {
			upgradetwoxtime.setCurrentTileIndex(3);
		} else if (twoxtime == 15) {
			upgradetwoxtime.setCurrentTileIndex(2);
		} else if (twoxtime == 20) {
			upgradetwoxtime.setCurrentTileIndex(1);
		} else if (twoxtime == 25) {
			upgradetwoxtime.setCurrentTileIndex(0);
		}
		if (angel == 5) {
			upgradeangel.setCurrentTileIndex(4);
		} else if (angel == 10) {
			upgradeangel.setCurrentTileIndex(3);
		} else if (angel == 15) {
			upgradeangel.setCurrentTileIndex(2);
		} else if (angel == 20) {
			upgradeangel.setCurrentTileIndex(1);
		} else if (angel == 25) {
			upgradeangel.setCurrentTileIndex(0);
		}
		// The devil steps run in the opposite direction: 30 shows tile 4 and 10 shows tile 0, so a
		// smaller value counts as a higher level.
		if (devil == 30) {
			upgradedevil.setCurrentTileIndex(4);
		} else if (devil == 25) {
			upgradedevil.setCurrentTileIndex(3);
		} else if (devil == 20) {
			upgradedevil.setCurrentTileIndex(2);
		} else if (devil == 15) {
			upgradedevil.setCurrentTileIndex(1);
		} else if (devil == 10) {
			upgradedevil.setCurrentTileIndex(0);
		}
	}
}
