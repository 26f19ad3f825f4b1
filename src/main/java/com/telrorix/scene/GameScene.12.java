package com.telrorix.scene;

import com.telrorix.base.BaseScene;
import com.telrorix.main.GameDB;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class GameScene extends BaseScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, ILoopScrollMenuListener
{

    // ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------

    Sprite staticobject;
    private MenuScene objectsmenu;
    private MenuScene shopwindow;
    Sprite tempstone1;
    Sprite tempstone2;
    Sprite tempstone3;
    /**
     * Holds the tag (0 to 19) of the item in use; setstone1, setstone2 and setstone3 map it to a
     * texture, and a value outside that range leaves their sprite unchanged.
     */
    int objecttype;

    //Store window state and owned items (1 = owned, 0 = not owned)
    public boolean storewindowDisplayed =false;
    public boolean gameOverDisplayed = false;
    /**
     * Each item field holds 1 when owned and 0 when not; any other value makes its tag match no
     * branch in onMenuItemReleased.
     */
    private int rock;
    private int apple;
    private int tomato;
    private int icecream;
    private int strawberry;
    private int hotdog;
    private int burger;
    private int tennisball;
    private int eightball;
    private int basketball;
    private int soccerball;
    private int football;
    private int pumpkin;
    private int firecracker;
    private int grenade;
    private int skull;
    private int colacan;
    private int snowball;
    private int christmasball;
    private int gift;

    @Override
    public void onMenuItemPressed(LoopScrollMenu pScrollMenu){
        //code for pressed menu item
    }
    @Override
    public void onMenuItemReleased(LoopScrollMenu pScrollMenu){
        //selects an owned item, or buys it if it is not owned yet
        staticobject.setVisible(true);
        resourcesManager.click.play();
        // Hiding the ad comes before the choice is handled, on every release whatever the tag
        // turns out to be.
        hidead();
        AnimatedSprite item = pScrollMenu.getCurrentItem();
        int x = item.getTag();
       // Tags 0 to 2 are chosen only when already owned; these three have no purchase branch, so
       // an unowned one falls through with objecttype unchanged and only the shared refresh calls
       // below run.
       if(x==0&&rock==1)
        {
            objecttype=0;
            // The shop is left open while the game-over screen is shown; hideshop would otherwise
            // reveal the HUD over it.
            if(!gameOverDisplayed){hideshop();}
        }
        else if(x==1&&apple==1)
        {
            objecttype=1;
            if(!gameOverDisplayed){hideshop();}
        }
        else if(x==2&&tomato==1)
        {
            objecttype=2;
            if(!gameOverDisplayed){hideshop();}
        }
        else if(x==3)
        {
            if(icecream==1)
            {
                objecttype=3;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(icecream==0)
            {
                // The shop checks prices in coins through checkpurchase; on success the in-memory
                // flag, the tile and the database row are all set to owned, so a later release of
                // the same tag takes the "owned" branch instead of charging again.
                if(checkpurchase(100))
                {
                    // Tile index 1 shows the item as owned in the scroll menu; it must change
                    // together with the flag or the menu would still look locked after buying.
                    item.setCurrentTileIndex(1);
                    icecream=1;
                    objecttype=3;
                    // A new GameDB is opened and closed for each purchase, so the row is written
                    // before the method reaches loadvaluestodb below.
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    // Ownership is stored as the string "1" in row 0, matching the 1 = owned
                    // convention of the in-memory fields.
                    loadvalue.updateicecream(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==4)
        {
            if(strawberry==1)
            {
                objecttype=4;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(strawberry==0)
            {
                if(checkpurchase(200))
                {
                    item.setCurrentTileIndex(1);
                    strawberry=1;
                    objecttype=4;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatestrawberry(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==5)
        {
            if(hotdog==1)
            {
                objecttype=5;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(hotdog==0)
            {
                if(checkpurchase(300))
                {
                    item.setCurrentTileIndex(1);
                    hotdog=1;
                    objecttype=5;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatehotdog(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==6)
        {
            if(burger==1)
            {
                objecttype=6;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(burger==0)
            {
                if(checkpurchase(400))
                {
                    item.setCurrentTileIndex(1);
                    burger=1;
                    objecttype=6;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateburger(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==7)
        {
            if(tennisball==1)
            {
                objecttype=7;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(tennisball==0)
            {
                if(checkpurchase(500))
                {
                    item.setCurrentTileIndex(1);
                    tennisball=1;
                    objecttype=7;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatetennisball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==8)
        {
            if(eightball==1)
            {
                objecttype=8;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(eightball==0)
            {
                if(checkpurchase(900))
                {
                    item.setCurrentTileIndex(1);
                    eightball=1;
                    objecttype=8;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateeightball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==9)
        {
            if(basketball==1)
            {
                objecttype=9;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(basketball==0)
            {
                if(checkpurchase(1200))
                {
                    item.setCurrentTileIndex(1);
                    basketball=1;
                    objecttype=9;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatebasketball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==10)
        {
            if(soccerball==1)
            {
                objecttype=10;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(soccerball==0)
            {
                if(checkpurchase(1500))
                {
                    item.setCurrentTileIndex(1);
                    soccerball=1;
                    objecttype=10;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatesoccerball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==11)
        {
            if(football==1)
            {
                objecttype=11;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(football==0)
            {
                if(checkpurchase(2000))
                {
                    item.setCurrentTileIndex(1);
                    football=1;
                    objecttype=11;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatefootball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==12)
        {
            if(pumpkin==1)
            {
                objecttype=12;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(pumpkin==0)
            {
                if(checkpurchase(2800))
                {
                    item.setCurrentTileIndex(1);
                    pumpkin=1;
                    objecttype=12;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatepumpkin(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==13)
        {
            if(firecracker==1)
            {
                objecttype=13;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(firecracker==0)
            {
                if(checkpurchase(3800))
                {
                    item.setCurrentTileIndex(1);
                    firecracker=1;
                    objecttype=13;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatefirecracker(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==14)
        {
            if(grenade==1)
            {
                objecttype=14;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(grenade==0)
            {
                if(checkpurchase(5000))
                {
                    item.setCurrentTileIndex(1);
                    grenade=1;
                    objecttype=14;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updategrenade(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==15)
        {
            if(skull==1)
            {
                objecttype=15;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(skull==0)
            {
                if(checkpurchase(6500))
                {
                    item.setCurrentTileIndex(1);
                    skull=1;
                    objecttype=15;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updateskull(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==16)
        {
            if(colacan==1)
            {
                objecttype=16;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(colacan==0)
            {
                if(checkpurchase(7000))
                {
                    item.setCurrentTileIndex(1);
                    colacan=1;
                    objecttype=16;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatecolacan(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==17)
        {
            if(snowball==1)
            {
                objecttype=17;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(snowball==0)
            {
                // Prices are not ordered by tag: tag 17 costs 1000 while tag 16 costs 7000, so no
                // rule like "higher tag costs more" holds here.
                if(checkpurchase(1000))
                {
                    item.setCurrentTileIndex(1);
                    snowball=1;
                    objecttype=17;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatesnowball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==18)
        {
            if(christmasball==1)
            {
                objecttype=18;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(christmasball==0)
            {
                if(checkpurchase(4000))
                {
                    item.setCurrentTileIndex(1);
                    christmasball=1;
                    objecttype=18;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updatechristmasball(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }
        else if(x==19)
        {
            if(gift==1)
            {
                objecttype=19;
                if(!gameOverDisplayed){hideshop();}
            }
            else if(gift==0)
            {
                if(checkpurchase(4200))
                {
                    item.setCurrentTileIndex(1);
                    gift=1;
                    objecttype=19;
                    GameDB loadvalue = new GameDB(activity);
                    loadvalue.open();
                    loadvalue.updategift(0, "1");
                    loadvalue.close();
                }
                else{createtruthwindow(objectsmenu);}
            }
        }

        // These three calls run after every release, including when the tag matched no branch or
        // the purchase failed, so the stored values, the static object and the coin display are
        // always refreshed.
        loadvaluestodb();
        // Runs after objecttype is settled above, so the static object reflects the newly chosen
        // or bought item.
        setstaticobject();
        displaystorecoincountanimation();
    }
    /**
     * Builds a fresh sprite at (240, 50) for the current objecttype; the earlier tempstone1 is
     * replaced, not reused, and nothing is built when objecttype is outside 0 to 19.
     */
    public void setstone1()
    {
        if(objecttype==0)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            // Tag 16 is the colacan item but uses the texture named cola.
            tempstone1 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone1 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Same mapping as setstone1 but for tempstone2; all three setters must be extended together
     * when an item is added.
     */
    public void setstone2()
    {
        if(objecttype==0)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone2 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Same mapping again for tempstone3, at the same start position as the other two.
     */
    public void setstone3()
    {
        if(objecttype==0)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.rock,vbom);
        }
        else if(objecttype==1)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.apple,vbom);
        }
        else if(objecttype==2)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.tomato,vbom);
        }
        else if(objecttype==3)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.icecream,vbom);
        }
        else if(objecttype==4)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.strawberry,vbom);
        }
        else if(objecttype==5)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.hotdog,vbom);
        }
        else if(objecttype==6)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.burger,vbom);
        }
        else if(objecttype==7)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.tennisball,vbom);
        }
        else if(objecttype==8)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.eightball,vbom);
        }
        else if(objecttype==9)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.basketball,vbom);
        }
        else if(objecttype==10)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.soccerball,vbom);
        }
        else if(objecttype==11)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.football,vbom);
        }
        else if(objecttype==12)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.pumpkin,vbom);
        }
        else if(objecttype==13)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.firecracker,vbom);
        }
        else if(objecttype==14)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.grenade,vbom);
        }
        else if(objecttype==15)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.skull,vbom);
        }
        else if(objecttype==16)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.cola,vbom);
        }
        else if(objecttype==17)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.snowball,vbom);
        }
        else if(objecttype==18)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.christmasball,vbom);
        }
        else if(objecttype==19)
        {
            tempstone3 = new Sprite(240f,50f,resourcesManager.gift,vbom);
        }
    }
    /**
     * Closes the store and shows the HUD again; the shop menu is cleared, detached and disposed,
     * so it has to be built anew before it is shown again.
     */
    public void hideshop()
    {

        camera.getHUD().setVisible(true);
        // The flag is cleared before the menu is torn down so that anything checking it sees the
        // store as closed.
        storewindowDisplayed = false;
        shopwindow.closeMenuScene();
        shopwindow.clearMenuItems();
        shopwindow.detachSelf();
        shopwindow.dispose();
        // Store values are written back on close as well, so a purchase made just before closing
        // is kept.
        loadvaluestodb();
    }

}
