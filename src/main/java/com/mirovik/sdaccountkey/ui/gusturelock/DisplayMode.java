package com.mirovik.sdaccountkey.ui.gusturelock;

/**
 * 显示模式. Correct为验证正确，Animate以动画形式显示手势，Wrong为验证错误.
 */
    public enum DisplayMode {
		
		/**
		 * 验证正确.
		 */
        Correct,
        
        /**
         * 以动画形式显示手势.
         */
        Animate,
        
        /**
         * 验证错误.
         */
        Wrong,
    }
