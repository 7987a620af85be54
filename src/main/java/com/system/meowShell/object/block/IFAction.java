package com.system.meowShell.object.block;

import com.system.error.Syntax_Exception;

/**
 * Verify a condition and execute some actions
 * 
 * @see <b>IFAction</b>
 */
public class IFAction implements Action {

	/**Condition to the IF to return true or false value*/
	private ConditionBlock conditions;
	
	/**Actions if the condition above is true*/
	private ActionBlock actions;
	
	/**Else condition if exist*/
	private ActionBlock elseActions;
	
	/**
	 * Create an IF object default
	 */
	public IFAction() {
	}
	
	/**
	 * Add an conditional to evaluate
	 * 
	 * @param cond The condition created
	 */
	public void setCond(final ConditionBlock cond) {
		if(cond == null) {
			throw new NullPointerException();
		} else {
			this.conditions = cond;
		}
	}
	
	
	/**
	 * Add the action that will be executed if the condition is true
	 * 
	 * @param action The action executable
	 */
	public void setAct(final ActionBlock action) {
		if(action == null) {
			throw new NullPointerException();
		} else {
			this.actions = action;
		}
	}
	
	
	/**
	 * Add the action thet will be excuted when the condition is false
	 * 
	 * @param elseAction The action that will be executed
	 */
	public void setElseAct(final ActionBlock elseAction) {
		if(elseAction == null) {
			throw new NullPointerException();
		} else {
			this.elseActions = elseAction;
		}
	}

	/**
	 * Perform the IF block and evaluate if the condition is true to execute something
	 * Overrided {@link Action#doAction()} method
	 */
	@Override
	public void doAction() {
		// Throws NullPointerException if setCond was never called.
		if(this.conditions.isTrue()) {
			if(this.actions != null) {
				this.actions.doActions();
			} else {
				// A true condition with no then-block is an error, but a false one with no else
				// simply does nothing.
				throw new Syntax_Exception("No action block");
			}
		} else {
			// The else-block is optional.
			if(this.elseActions != null) {
				this.elseActions.doActions();
			}
		}
	}
}
