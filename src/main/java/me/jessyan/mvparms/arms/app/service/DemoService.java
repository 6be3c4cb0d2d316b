package me.jessyan.mvparms.arms.app.service;

import com.jess.arms.base.BaseService;

/**
 * 如果有后台服务的需求(服务要依赖 ActivityThread 启动)请使用 {@link BaseService}
 */
public class DemoService extends BaseService {

    /**
     * Initialization hook called by BaseService. It does nothing yet.
     */
    @Override
    public void init() {
        //do something to init, for example, execute some computation...
        
    }

}
